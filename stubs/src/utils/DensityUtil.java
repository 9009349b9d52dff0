// Stands in for the app's density helper (outside code no registry serves); every DensityUtil the
// screens name is pointed at this one.
package utils;

import android.content.res.Resources;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
