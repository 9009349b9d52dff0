// Stands in for the ad SDK's splash-ad listener (not served by any registry).
package ads;

public interface AdListener {
    void onAdClick();

    void onAdDismissed();

    void onAdTick(long millisUntilFinished);

    void onAdPresent();

    void onAdFailed(String reason);
}
