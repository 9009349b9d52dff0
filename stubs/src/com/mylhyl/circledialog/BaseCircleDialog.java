// Stands in for the circledialog library's BaseCircleDialog (not served by any registry): the
// progress dialog that the app's builder (u0.a_2) shows and later dismisses.
package com.mylhyl.circledialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class BaseCircleDialog extends AbsBaseCircleDialog {
    /** Style 0 is a horizontal bar, any other value a spinner. */
    public int progressStyle = 1;
    public String progressText;

    @Override
    public View i(Context context, LayoutInflater inflater, ViewGroup container) {
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        ProgressBar bar = progressStyle == 0
                ? new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
                : new ProgressBar(context);
        bar.setIndeterminate(true);
        layout.addView(bar, new LinearLayout.LayoutParams(
                progressStyle == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(context);
        text.setText(progressText);
        text.setTextColor(0xFF333333);
        text.setPadding(0, pad / 2, 0, 0);
        layout.addView(text);
        return layout;
    }
}
