/*
 * Collects a merchant order number and a new password typed twice, checks them locally, and then
 * asks HttpManager.findUserPasswordByOrder to reset the password. resetPassword runs the checks in
 * order and stops at the first failure with a toast. Only when all checks pass does it show the
 * rootVisiblePassword overlay and send the request. Both result callbacks post back through the
 * view to hide the overlay. Success also dismisses the dialog and shows a toast, while an error
 * keeps it open and shows the server's message.
 */
package com.cynemex.ai44.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.net.HttpManager;
import com.cynemex.ai44.net.common.vo.FindUserPasswordByOrderVO;
import com.cynemex.ai44.ui.PasswordHelpActivity;

import util.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * doc :修改密码
 */

public class DialogPassWord extends AbsBaseCircleDialog {
    @Override
    public View i(Context context, LayoutInflater inflater, final ViewGroup group) {
        View view = inflater.inflate(R.layout.dialog_password, group, false);
        view.findViewById(R.id.linClickHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                startActivity(new Intent(context, PasswordHelpActivity.class));
            }
        });

        view.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        EditText name = view.findViewById(R.id.name);
        EditText pass = view.findViewById(R.id.pass);
        EditText pass2 = view.findViewById(R.id.pass2);
        view.findViewById(R.id.tvClickYes).setOnClickListener(v -> {
            resetPassword(name, context, pass, pass2, view, v);
        });

        return view;
    }

    /**
     * Checks run in a fixed order: empty order number, then length, then characters, then match.
     * For example "abc12!" passes the 6–16 length check but fails the character check, so the
     * match check is never reached.
     */
    private void resetPassword(EditText name, Context context, EditText pass, EditText pass2, View view, View v) {
        // TextUtils.isEmpty rejects only a zero-length string, so an order number made only of
        // spaces gets past this check.
        if (TextUtils.isEmpty(name.getText().toString())) {
            ToastUtil.show(context, "请输入商户单号");
            return;
        }
        // The length counts the UTF-16 chars of the raw text with no trimming, so spaces count
        // here and are then refused by the character check.
        if (pass.getText().toString().length() < 6 || pass.getText().toString().length() > 16) {
            ToastUtil.show(context, "请输入6-16位的密码");
            return;
        }
        // Rejects any character other than a Latin letter or a digit.
        if (hasInvalidChars(pass.getText().toString())) {
            ToastUtil.show(context, "密码只能输入字母和数字");
            return;
        }
        if (!pass.getText().toString().equals(pass2.getText().toString())) {
            ToastUtil.show(context, "两次密码输入不一致");
            return;
        }
        // The overlay stays visible until one of the two callbacks below hides it.
        view.findViewById(R.id.rootVisiblePassword).setVisibility(View.VISIBLE);
        HttpManager.findUserPasswordByOrder(name.getText().toString(), pass.getText().toString(), new HttpManager.IFindUserPasswordByOrderVO() {
            @Override
            public void callbackIFindUserPasswordByOrderVO(FindUserPasswordByOrderVO vo) {
                // view.post queues the work on the UI thread's message loop, so the views and the
                // toast are touched there, whichever thread delivers the callback.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        view.findViewById(R.id.rootVisiblePassword).setVisibility(View.GONE);
                        dismiss();
                        ToastUtil.show(context, "重置成功");

                    }
                });
            }

            @Override
            public void error(String msg) {
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog stays open on error, so the user can correct the fields and
                        // try again.
                        view.findViewById(R.id.rootVisiblePassword).setVisibility(View.GONE);
                        ToastUtil.show(context, msg);

                    }
                });

            }
        });
    }

    /**
     * Returns true as soon as find() meets one character outside ASCII letters and digits. An
     * empty string has no such character and returns false, but resetPassword's length check stops
     * that case first.
     */
    public final boolean hasInvalidChars(String src) {
        // 判断字符串中是否含有特殊字符
        String regEx = "[^a-zA-Z0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(src);
        return m.find();
    }

}
