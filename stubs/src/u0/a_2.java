// Stands in for the circledialog library's dialog builder (not served by any registry):
// a_2.b_2().h(width).d(cancelable).c(cancelOnTouchOutside).f(text)
// .e(style).i(fragmentManager) shows a progress dialog and returns it.
package u0;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.BaseCircleDialog;

public final class a_2 {
    private final BaseCircleDialog dialog = new BaseCircleDialog();

    /** A new builder. */
    public static a_2 b_2() {
        return new a_2();
    }

    /** Width as a fraction of the screen width. */
    public a_2 h(float width) {
        dialog.x(width);
        return this;
    }

    /** Whether the back key cancels the dialog. */
    public a_2 d(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /** Whether a touch outside cancels the dialog. */
    public a_2 c(boolean cancel) {
        dialog.n(cancel);
        return this;
    }

    /** Text under the progress indicator. */
    public a_2 f(String text) {
        dialog.progressText = text;
        return this;
    }

    /** Progress style: 0 horizontal bar, 1 spinner. */
    public a_2 e(int style) {
        dialog.progressStyle = style;
        return this;
    }

    /**
     * Shows the dialog and returns it, so the caller can dismiss it. Like the library, it commits
     * allowing state loss, so a screen under another one (login under registration) can show it.
     */
    public BaseCircleDialog i(FragmentManager manager) {
        dialog.u(10);
        manager.beginTransaction().add(dialog, "BaseCircleDialog").commitAllowingStateLoss();
        return dialog;
    }
}
