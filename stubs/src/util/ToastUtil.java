// Stands in for the app's toast helper (outside code no registry serves).
package util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG. */
    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    /** A warning about the user's input, shown a little longer. */
    public static void showWarning(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static void showToastRes(Context context, int textRes, int duration) {
        Toast.makeText(context, textRes, duration).show();
    }
}
