/*
 * Dialog that shows the dialog_creation layout with no controls wired in code; its only behaviour
 * is notifying callback when it is cancelled.
 */
package com.cynemex.ai44.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.entity.IDialogCallBack2;

public class DialogCreation extends AbsBaseCircleDialog {

    public IDialogCallBack2 callback;

    @Override
    public View i(Context context, LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.dialog_creation, parent, false);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

        // Runs after the superclass handling; callback must be set before the dialog can be
        // cancelled, since it is used without a null check.
        callback.cancel();
    }
}
