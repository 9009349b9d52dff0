/*
 * Shows the dialog_viphint layout as a cancelable dialog with two controls. tvUnLock reports "1"
 * to callback and then dismisses, while imgClose3 only dismisses without telling the caller.
 * Callers chain setCallback onto createDialog and must set it before tvUnLock is clicked.
 */
package com.cynemex.ai44.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.entity.IDialogCallBack;

public class VipHintDialog extends AbsBaseCircleDialog  {

    public IDialogCallBack callback;

    public static VipHintDialog createDialog() {
        VipHintDialog dialog = new VipHintDialog();
        // Cancelable, unlike PublicDialog, so a back press can close it without either handler
        // running.
        dialog.setCancelable(true);
        dialog.n(false);
        dialog.m(Color.parseColor("#00000000"));
        return dialog;
    }
    public VipHintDialog setCallback(IDialogCallBack callback)
    {
        this.callback=callback;
        return  this;
    }
    @Override
    public View i(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_viphint, container, false);
        view.findViewById(R.id.tvUnLock).setOnClickListener(v -> confirmUnlock(v));
        view.findViewById(R.id.imgClose3).setOnClickListener(v -> cancelUnlock(v));
        return view;
    }
    private void confirmUnlock(View view) {
        callback.ok("1");
        dismiss();
    }

    private void cancelUnlock(View view) {
        dismiss();
    }
}
