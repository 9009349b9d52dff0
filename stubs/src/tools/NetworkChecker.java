// Stands in for the app's network check (outside code no registry serves).
package tools;

import com.cynemex.ai44.MyApplication;
import com.cynemex.ai44.util.AppUtils;

public final class NetworkChecker {
    private NetworkChecker() {
    }

    public static boolean isAvailable() {
        return AppUtils.isNetworkConnected(MyApplication.getInstance());
    }
}
