/*
 * Shows a one-message tip whose title depends on the static tipType set by newInstance, with two
 * buttons that both only dismiss.
 */
package com.cynemex.ai44.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.xiangxiangtong.huihuatool.R;

public class DialogTipAiFirst extends AbsBaseCircleDialog {
    /**
     * Static, so the most recent newInstance call decides the title of any instance whose view is
     * built after it.
     */
    public static int tipType = 0;

    private void onPrimaryClick(View v) {
        dismiss();
    }

    private void onOkClick(View v) {
        dismiss();
    }

    /**
     * Stores type before creating the dialog, so the view built later reads this value.
     */
    public static DialogTipAiFirst newInstance(int type) {
        tipType = type;
        DialogTipAiFirst dialog = new DialogTipAiFirst();
        dialog.setCancelable(true);
        dialog.n(false);
        dialog.x(1.0f);
        dialog.r(Gravity.BOTTOM);
        dialog.m(Color.parseColor("#00000000"));
        return dialog;
    }

    @Override
    public View i(Context context, LayoutInflater inflater, final ViewGroup group) {
        View view = inflater.inflate(R.layout.dialog_tip_ai_first, group, false);
        view.findViewById(R.id.tvPrimary).setOnClickListener(v -> {
            onPrimaryClick(v);
        });
        view.findViewById(R.id.tvOkClick).setOnClickListener(v -> {
            onOkClick(v);
        });
        TextView title = view.findViewById(R.id.tvTitle);
        // Only type 1 replaces the title, with a notice that the user agreement has not been
        // accepted. Any other value keeps the title text from the layout.
        if (tipType == 1) {
            title.setText("你还未同意并勾选用户协议 ！");
        }
        return view;
    }


}
