/*
 * Asks the user to confirm stopping. Only the tvOkClick button reports back, by calling
 * StopCallback.num with the value 1. The tvPrimary and tvNoClick buttons just dismiss. newInstance
 * builds the dialog and makes it cancelable.
 */
package com.cynemex.ai44.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.xiangxiangtong.huihuatool.R;

/**
 * doc :对话框,停止计算
 */
public class DialogStop extends AbsBaseCircleDialog {
    /**
     * Must be set through setStopListener before OK is tapped, because the handler calls it
     * directly.
     */
    public StopCallback stopListener;

    private void onPrimaryClick(View v) {
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    public static DialogStop newInstance() {
        DialogStop dialog = new DialogStop();
        dialog.setCancelable(true);
        dialog.n(false);
        dialog.x(1.0f);
        dialog.r(Gravity.BOTTOM);
        dialog.m(Color.parseColor("#00000000"));
        return dialog;
    }

    public void setStopListener(StopCallback stopListener) {
        this.stopListener = stopListener;
    }

    @Override
    public View i(Context context, LayoutInflater inflater, final ViewGroup group) {
        View view = inflater.inflate(R.layout.dialog_stop, group, false);

        view.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissal is requested before the listener runs, so the callback fires while the
                // dialog is already closing.
                dismiss();
                stopListener.num(1);

            }
        });
        view.findViewById(R.id.tvPrimary).setOnClickListener(v -> {
            onPrimaryClick(v);
        });
        view.findViewById(R.id.tvNoClick).setOnClickListener(v -> {
            onCancelClick(v);
        });
        return view;
    }

    public interface StopCallback {
        void num(int type);
    }

}
