// Stands in for the billing/VIP SDK (not served by any registry): it answers unpaid. Only test
// code may set `paid`.
package vip;

import android.app.Activity;

public final class VipChecker {
    /** Set by tests only; nothing in the app makes a purchase pass. */
    public static boolean paid;
    private static volatile boolean payOpen;

    private VipChecker() {
    }

    /** Starts billing for the app and product; from then on the pay feature is offered. */
    public static void init(Activity activity, String appKey, String product) {
        payOpen = true;
    }

    /** Whether the pay feature is on (billing has been started). */
    public static boolean isPayOpen() {
        return payOpen;
    }

    public static boolean isVip() {
        return paid;
    }

    public interface PayCallback {
        void onResult(boolean paid, String msg);
    }

    /** Starts a VIP purchase; the billing service is not available, so it answers unpaid. */
    public static void pay(Activity activity, PayCallback callback) {
        activity.runOnUiThread(() -> callback.onResult(isVip(), "支付未完成：支付服务不可用"));
    }

    public static boolean shouldShowAd() {
        return !isVip();
    }
}
