package com.cynemex.ai44.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import login.LoginJumper;

import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.databinding.ActivityReportBinding;
import com.cynemex.ai44.net.CacheUtils;
import com.cynemex.ai44.net.HttpManager;
import com.cynemex.ai44.net.common.dto.FeedbackDto;

/**
 * Report form. Submitting needs a contact, non-blank content and a logged-in user, checked in that
 * order.
 */
public class ReportActivity extends BaseActivity<ActivityReportBinding> {


    /**
     * afterTextChanged truncates at the literal 200. Changing this constant alone changes only the
     * counter text.
     */
    private static final int MAX_NUM = 200;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {
        ((ActivityReportBinding) this.viewBinding).ivBack.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                ReportActivity.this.finish();
            }
        });
        ((ActivityReportBinding) this.viewBinding).etContent.addTextChangedListener(this.watcher);
        clicks();
        this.adControl.showBannerAd(((ActivityReportBinding) this.viewBinding).adLinearLayout, this);
    }

    public TextWatcher watcher = new TextWatcher() {
        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable s) {
            // Deleting inside afterTextChanged fires the watcher again. The second pass finds 200
            // or fewer characters and stops. Pasting 250 characters leaves 200 and shows
            // "200/200".
            if (s.length() > 200) {
                s.delete(200, s.length());
            }
            String sb = s.length() +
                    "/" +
                    MAX_NUM;
            ((ActivityReportBinding) ReportActivity.this.viewBinding).tvNum.setText(sb);
        }
    };

    private void clicks() {
        TextView textView = (TextView) findViewById(R.id.tvCommitNet);
        textView.setText("提交");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ReportActivity.this.onCommitClick(view);

            }
        });


    }

    private void onCommitClick(View view) {
        // Contact is not trimmed, so a blank-only contact passes, while content is trimmed before
        // both the check and the send.
        if (TextUtils.isEmpty(((ActivityReportBinding) this.viewBinding).etContact.getText().toString())) {
            Toast.makeText(this, "请输入您的联系方式", 0).show();
        } else if (TextUtils.isEmpty(((ActivityReportBinding) this.viewBinding).etContent.getText().toString().trim())) {
            Toast.makeText(this, "请输入举报内容", 0).show();
        } else if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            Toast.makeText(this, "请登录", 0).show();
            LoginJumper.start(this, null);
        } else {
            // A null or empty reply means success and closes the screen. Any other text is shown
            // as the error.
            HttpManager.sendCallback(new HttpManager.ISendCode() {
                public void showResult(String str) {
                    try {
                        if (TextUtils.isEmpty(str)) {
                            Toast.makeText(ReportActivity.this, "举报成功", 0).show();
                            ReportActivity.this.finish();
                        } else {
                            Toast.makeText(ReportActivity.this, str, 0).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override // com.cynemex.ai44.net.HttpManager.ISendCode
                public void callback(final String msg) {
                    // Results go through runOnUiThread so the toast and finish run on the UI
                    // thread.
                    ReportActivity.this.runOnUiThread(new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            showResult(msg);
                        }
                    });
                }
            }, new FeedbackDto("ai5举报投诉", ((ActivityReportBinding) this.viewBinding).etContact.getText().toString(), ((ActivityReportBinding) this.viewBinding).etContent.getText().toString().trim()));
        }
    }
}
