// Stands in for the app's share helper (outside code no registry serves): shares the app by the
// system share sheet, with the configured download URL or by name only.
package e2;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.ai44.net.CacheUtils;

import y1.AppUrlUtil;

public final class ShareHelper {
    private ShareHelper() {
    }

    /** Shares the app's name and its download URL ("app_download_url", else the default). */
    public static void shareAppWithUrl(Activity activity) {
        String url = CacheUtils.getLoginData().getConfig("app_download_url", AppUrlUtil.getDownloadUrl(activity));
        share(activity, "我在用「" + appName(activity) + "」，下载地址：" + url);
    }

    /** Shares the app's name only. */
    public static void shareAppWithoutUrl(Activity activity) {
        share(activity, "我在用「" + appName(activity) + "」，在应用商店搜索即可下载。");
    }

    private static String appName(Activity activity) {
        return activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
    }

    private static void share(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }
}
