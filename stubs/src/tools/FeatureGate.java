// Stands in for the app's paid-feature gate (outside code no registry serves). The action runs only
// when the feature may be used; otherwise the pay screen opens.
package tools;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.ai44.net.CacheUtils;
import com.cynemex.ai44.net.constants.FeatureEnum;
import com.cynemex.ai44.ui.PayActivity;

public final class FeatureGate {
    private FeatureGate() {
    }

    public static void checkFeature(Activity activity, FeatureEnum feature, Runnable action) {
        if (CacheUtils.canUse(feature) || !CacheUtils.isNeedPay()) {
            action.run();
        } else {
            activity.startActivity(new Intent(activity, PayActivity.class));
        }
    }
}
