// Stands in for the circledialog library's AbsBaseCircleDialog (not served by any registry): an
// androidx DialogFragment whose content comes from i(), with the window setters the app's dialogs call.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public abstract class AbsBaseCircleDialog extends DialogFragment {
    private int gravity = Gravity.CENTER;
    private boolean canceledOnTouchOutside = true;
    private float widthFraction = 0.9f;
    private float heightFraction;
    private int backgroundColor = 0xFFFFFFFF;
    private int radiusDp;

    /** Builds the dialog's content view. */
    public abstract View i(Context context, LayoutInflater inflater, ViewGroup container);

    /** Whether a touch outside the window cancels the dialog. */
    public void n(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    /** Window width as a fraction of the screen width. */
    public void x(float fraction) {
        widthFraction = fraction;
    }

    /** Window height as a fraction of the screen height; 0 wraps the content. */
    public void s(float fraction) {
        heightFraction = fraction;
    }

    /** Gravity of the window on the screen. */
    public void r(int gravity) {
        this.gravity = gravity;
    }

    /** Window background colour. */
    public void m(int color) {
        backgroundColor = color;
    }

    /** Corner radius of the window background, in dp. */
    public void u(int radius) {
        radiusDp = radius;
    }

    /** Like the show (u0.a_2), allows state loss: the answer may come while the screen is stopped. */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return i(requireContext(), inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) return;
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(radiusDp * dm.density);
        window.setBackgroundDrawable(background);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = gravity;
        lp.width = (int) (dm.widthPixels * widthFraction);
        lp.height = heightFraction > 0 ? (int) (dm.heightPixels * heightFraction) : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
