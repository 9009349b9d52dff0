// Stands in for the app's download URL helper (outside code no registry serves): the default
// download link, the app's page in the device's app store.
package y1;

import android.content.Context;

public final class AppUrlUtil {
    private AppUrlUtil() {
    }

    public static String getDownloadUrl(Context context) {
        return "market://details?id=" + context.getPackageName();
    }
}
