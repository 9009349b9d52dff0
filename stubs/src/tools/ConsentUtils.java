// Stands in for the app's consent check (outside code no registry serves). The callback runs only
// once the user has agreed to the privacy policy.
package tools;

import android.content.Context;
import android.widget.Toast;

import com.cynemex.ai44.net.util.SharePreferenceUtils;

public final class ConsentUtils {
    public interface ConsentCallback {
        void onConsent();
    }

    private ConsentUtils() {
    }

    /** imagePath is the image the action would upload (empty when there is none). */
    public static void requestConsent(Context context, String imagePath, ConsentCallback callback) {
        if (Boolean.TRUE.equals(SharePreferenceUtils.get("isReadPrivacy", false))) {
            callback.onConsent();
        } else {
            Toast.makeText(context, "请先阅读并同意《用户协议》和《隐私政策》", Toast.LENGTH_SHORT).show();
        }
    }
}
