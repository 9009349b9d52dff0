/*
 * Lets a logged-in user send a report made of contact details and a text of at most MAX_NUM
 * characters. A TextWatcher trims the text and updates the counter. The commit button checks
 * contact, content and login in that order before sending a FeedbackDto through HttpManager. The
 * reply comes back through ISendCode and is moved to the UI thread, where an empty reply counts as
 * success and closes the screen.
 */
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

public class ReportActivity extends BaseActivity<ActivityReportBinding> {


    /**
     * The most characters the content takes; afterTextChanged cuts off the rest.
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
        this.viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReportActivity.this.finish();
            }
        });
        // watcher is a field set when the activity is constructed, so it already exists when init
        // attaches it.
        this.viewBinding.etContent.addTextChangedListener(this.watcher);
        clicks();
        this.adControl.showBannerAd(this.viewBinding.adLinearLayout, this);
    }

    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Deleting inside afterTextChanged fires the watcher again. The second pass finds
            // MAX_NUM or fewer characters and stops. Pasting 250 characters leaves 200 and shows
            // "200/200".
            if (s.length() > MAX_NUM) {
                s.delete(MAX_NUM, s.length());
            }
            ReportActivity.this.viewBinding.tvNum.setText(s.length() + "/" + MAX_NUM);
        }
    };

    private void clicks() {
        // The commit button is looked up with findViewById instead of the binding, and its label
        // is set here.
        TextView textView = findViewById(R.id.tvCommitNet);
        textView.setText("提交");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ReportActivity.this.onCommitClick(view);

            }
        });


    }

    private void onCommitClick(View view) {
        // The checks run in order and stop at the first failure: empty contact, then content that
        // is empty after trimming, then no stored user name, which also opens login. Contact is
        // not trimmed, so a value of only spaces passes.
        if (TextUtils.isEmpty(this.viewBinding.etContact.getText().toString())) {
            Toast.makeText(this, "请输入您的联系方式", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(this.viewBinding.etContent.getText().toString().trim())) {
            Toast.makeText(this, "请输入举报内容", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            Toast.makeText(this, "请登录", Toast.LENGTH_SHORT).show();
            LoginJumper.start(this, null);
        } else {
            HttpManager.sendCallback(new HttpManager.ISendCode() {
                // An empty reply means success, so a toast shows and the screen closes. Any other
                // text is shown as the message, and the screen stays open for another try.
                public void showResult(String str) {
                    try {
                        if (TextUtils.isEmpty(str)) {
                            Toast.makeText(ReportActivity.this, "举报成功", Toast.LENGTH_SHORT).show();
                            ReportActivity.this.finish();
                        } else {
                            Toast.makeText(ReportActivity.this, str, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callback(final String msg) {
                    // runOnUiThread runs showResult on the UI thread whichever thread delivers the
                    // callback, which the toast and finish need.
                    ReportActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            showResult(msg);
                        }
                    });
                }
            }, new FeedbackDto("ai5举报投诉", this.viewBinding.etContact.getText().toString(), this.viewBinding.etContent.getText().toString().trim()));
        }
    }
}
