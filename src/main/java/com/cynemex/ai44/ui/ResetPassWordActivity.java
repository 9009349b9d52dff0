/*
 * Checks a merchant order number and a new password on the device, then sends them to
 * HttpManager.findUserPasswordByOrder to reset the password. Each failed check shows a toast and
 * stops before any request is made. While the request runs, circleDialog stays up, and both the
 * success callback and the error callback dismiss it. On success the screen closes. On error it
 * stays open so the user can try again. A help link opens PasswordHelpActivity, and a banner ad is
 * shown once the listeners are wired.
 */
package com.cynemex.ai44.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mylhyl.circledialog.BaseCircleDialog;
import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.databinding.ActivityResetPassWordBinding;
import com.cynemex.ai44.net.HttpManager;
import com.cynemex.ai44.net.common.vo.FindUserPasswordByOrderVO;

import util.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import u0.a_2;

public class ResetPassWordActivity extends BaseActivity<ActivityResetPassWordBinding>{

    /**
     * Kept as a field so the asynchronous callbacks below can dismiss it. It is only set inside
     * the reset click handler, right before the request is sent.
     */
    public BaseCircleDialog circleDialog;

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {
        getCustomTitle("重置密码");
        viewBinding.passwordHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ResetPassWordActivity.this, PasswordHelpActivity.class));
            }
        });

        // Wires the reset button and shows the banner ad, so both happen once, during init.
        clicks();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_pass_word;
    }

    private void clicks() {

        viewBinding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order: order number, length, characters, confirmation.
                // Only the first one that fails produces a toast.
                if (TextUtils.isEmpty(viewBinding.etOrderNumber.getText().toString())) {
                    ToastUtil.show(ResetPassWordActivity.this, "请输入商户单号");
                    return;
                }
                // Bounds are inclusive. "abc12" (5 characters) and a 17-character string are
                // rejected, while 6 to 16 characters pass. An empty password also stops here.
                if (viewBinding.etPassword.getText().toString().length() < 6 || viewBinding.etPassword.getText().toString().length() > 16) {
                    ToastUtil.show(ResetPassWordActivity.this, "请输入6-16位的密码");
                    return;
                }
                // find() rejects the password if any character other than a Latin letter or a
                // digit appears anywhere in it.
                if (hasSpecialCharacter(viewBinding.etPassword.getText().toString())) {
                    ToastUtil.show(ResetPassWordActivity.this, "密码只能输入字母和数字");
                    return;
                }
                // The comparison is exact and case-sensitive, so "Abc123" and "abc123" count as a
                // mismatch.
                if (!viewBinding.etPassword.getText().toString().equals(viewBinding.etPasswordConfirm.getText().toString())) {
                    ToastUtil.show(ResetPassWordActivity.this, "两次密码输入不一致");
                    return;
                }
                circleDialog = a_2.b_2()
                        .h(0.5f)
                        .d(false)
                        .c(false)
                        .f("正在重置...")
                        .e(1)
                        .i(getSupportFragmentManager());
                // The texts are sent exactly as typed, with no trimming, so spaces in the order
                // number reach the server.
                HttpManager.findUserPasswordByOrder(viewBinding.etOrderNumber.getText().toString(), viewBinding.etPassword.getText().toString(), new HttpManager.IFindUserPasswordByOrderVO() {
                    @Override
                    public void callbackIFindUserPasswordByOrderVO(FindUserPasswordByOrderVO vo) {
                        circleDialog.dismiss();
                        ToastUtil.show(ResetPassWordActivity.this, "重置成功");
                        // Closing the activity returns the user to the previous screen once the
                        // reset succeeds.
                        finish();
                    }

                    @Override
                    public void error(String error) {
                        circleDialog.dismiss();
                        // The error text from HttpManager is shown unchanged, and the inputs are
                        // kept for another attempt.
                        ToastUtil.show(ResetPassWordActivity.this, error);
                    }
                });

            }
        });

        adControl.showBannerAd(viewBinding.adContainer, ResetPassWordActivity.this);

    }

    /**
     * Compiles the pattern on every call. "abc_123" returns true because "_" matches, "Abc123"
     * returns false, and an empty string returns false because nothing can match.
     */
    private boolean hasSpecialCharacter(String s) {
        String regex = "[^a-zA-Z0-9]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(s);
        return matcher.find();
    }


}
