// Stands in for the app's media helper (outside code no registry serves): makes a saved file
// visible to the gallery.
package common;

import android.app.Activity;
import android.media.MediaScannerConnection;

public final class MediaUtil {
    private MediaUtil() {
    }

    public static void scanFile(Activity activity, String path) {
        MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{path}, null, null);
    }
}
