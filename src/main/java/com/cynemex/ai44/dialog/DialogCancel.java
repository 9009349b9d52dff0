/*
 * Dialog where the user types a value to cancel their account, and OK hands the typed text to
 * callback.ok before dismissing. When the USE_PHONE_ONEKEY_LOGIN config flag is on, i switches the
 * title, hint and input type so the dialog asks for the current phone number. Otherwise the
 * layout's own texts apply. All three buttons hide the keyboard of the input field before
 * dismissing.
 */
package com.cynemex.ai44.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.entity.IDialogCallBack;
import com.cynemex.ai44.net.CacheUtils;
import com.cynemex.ai44.net.constants.SysConfigEnum;

import util.KeyboardUtil;

public class DialogCancel extends AbsBaseCircleDialog {

    /**
     * Must be set before OK is tapped, because the OK handler calls it without a null check.
     */
    public IDialogCallBack callback;

    public static DialogCancel newInstance() {
        DialogCancel dialog = new DialogCancel();
        dialog.setCancelable(false);
        dialog.n(false);
        dialog.x(1.0f);
        dialog.r(Gravity.BOTTOM);
        dialog.m(Color.parseColor("#00000000"));
        return dialog;
    }

    public void setCallback(IDialogCallBack callback) {
        this.callback = callback;
    }

    @Override
    public View i(Context context, LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dialog_cancel, parent, false);

        EditText inputField = view.findViewById(R.id.password);
        TextView titleTextView = view.findViewById(R.id.title);

        // 检查配置项并更新UI
        if (CacheUtils.getConfigBoolean(SysConfigEnum.USE_PHONE_ONEKEY_LOGIN)) {
            titleTextView.setText("输入手机号注销账号");
            inputField.setHint("请输入当前手机号注销");
            inputField.setInputType(InputType.TYPE_CLASS_PHONE);
        }

        view.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first, then the raw text is read and passed on as typed,
                // untrimmed and possibly empty, before the dialog closes.
                KeyboardUtil.hideKeyboard(inputField);
                callback.ok(inputField.getText().toString()); // 传递输入内容
                dismiss(); // 确认后关闭对话框
            }
        });
        // Both close buttons hide the keyboard and dismiss without calling callback.
        view.findViewById(R.id.tvnoclicks).setOnClickListener(v -> onNoClick(inputField, v));
        view.findViewById(R.id.tvPrimary).setOnClickListener(v -> onPrimaryClick(inputField, v));
        return view;
    }


    private void onPrimaryClick(EditText inputField, View view) {
        KeyboardUtil.hideKeyboard(inputField);
        dismiss(); // 关闭对话框
    }

    private void onNoClick(EditText inputField, View view) {
        KeyboardUtil.hideKeyboard(inputField);
        dismiss(); // 关闭对话框
    }
}
