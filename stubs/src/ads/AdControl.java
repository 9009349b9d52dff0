// Stands in for the ad SDK (not served by any registry): it shows no ad and reports so.
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class AdControl {

    /** No splash ad is available: the listener hears onAdFailed at once. */
    public void showSplashAd(Activity activity, ViewGroup container, Object skipView, AdListener listener) {
        if (listener != null) {
            listener.onAdFailed("no ad");
        }
    }

    /** No banner is available: the slot is emptied and takes no room. */
    public void showBannerAd(ViewGroup container, Activity activity) {
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }
}
