/*
 * Shows a loading panel with an animated GIF and an optional message. The message can be supplied
 * before or after the view exists. updateMessage stores it and also writes it to messageView once
 * that field is set, and i applies the stored text when the view is built.
 */
package com.cynemex.ai44.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.entity.IDialogCallBack;

/**
 * doc :加载对话框
 */
public class LoadDialog extends AbsBaseCircleDialog {
    public String message;
    public IDialogCallBack callback;

    /**
     * Stays null until i has inflated the layout, which is why updateMessage checks it.
     */
    public TextView messageView;

    /**
     * cancel is passed only to n; setCancelable is set to true whatever value is passed.
     */
    public static LoadDialog newInstance(boolean cancel) {
        LoadDialog dialog = new LoadDialog();
        dialog.u(10);
        dialog.x(0.7f);
        dialog.setCancelable(true);
        dialog.n(cancel);
        dialog.r(Gravity.CENTER);
        dialog.m(Color.parseColor("#ffffff"));
        return dialog;
    }

    public void updateMessage(IDialogCallBack callback, String message) {
        this.message = message;
        this.callback = callback;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    @Override
    public View i(Context context, LayoutInflater inflater, final ViewGroup group) {
        View view = inflater.inflate(R.layout.dialog_load, group, false);
        messageView = view.findViewById(R.id.title);
        ImageView progressBar = view.findViewById(R.id.progress_bar);
        // Glide loads the drawable as a GIF, so it animates inside a plain ImageView.
        Glide.with(context).asGif().load(R.drawable.load_ai_message).into(progressBar);
        // A null or empty message leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        return view;
    }
}
