/*
 * Collects feedback text and a contact and sends them to the server as one feedback record. A text
 * watcher cuts the text to 200 characters and keeps the counter in step. commit checks that both
 * fields are filled before sending. The server's answer is moved to the UI thread: an empty
 * message means success and closes the screen, and any other message is shown as a toast.
 */
package com.cynemex.ai44.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import com.cynemex.ai44.databinding.ActivityFeedBackBinding;
import com.cynemex.ai44.net.HttpManager;
import com.cynemex.ai44.net.common.dto.FeedbackDto;
import com.xiangxiangtong.huihuatool.R;

/**
 * Feedback form: the text (200 characters at most) and a contact go to the server.
 */
public class FeekCommitActivity extends BaseActivity<ActivityFeedBackBinding> {

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_feed_back;
    }

    @Override
    public void init() {
        getCustomTitle("意见反馈");
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting here makes the watcher fire again, but the text is then at most 200
                // long, so it stops. A 250-character paste becomes 200 characters and shows
                // 200/200.
                if (s.length() > 200) {
                    s.delete(200, s.length());
                }
                viewBinding.tvNum.setText(s.length() + "/200");
            }
        });
        viewBinding.tvCommitNet.setOnClickListener(v -> commit());
    }

    private void commit() {
        String content = viewBinding.etContent.getText().toString().trim();
        String contact = viewBinding.etContact.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(contact)) {
            Toast.makeText(this, "请输入您的联系方式", Toast.LENGTH_SHORT).show();
            return;
        }
        // The callback may arrive off the UI thread, and the toast and finish must run on it.
        HttpManager.sendCallback(msg -> runOnUiThread(() -> {
            if (TextUtils.isEmpty(msg)) {
                Toast.makeText(this, "反馈成功", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
        }), new FeedbackDto("意见反馈", contact, content));
    }
}
