package app.core;

/** Stand-in for the Mobile Ads SDK's listener that reports an ad's screen and events to analytics. */
public interface ScreenListener {
    void onAdClicked();

    void onAdImpression();

    void onAdLoaded();

    void onAdOpened();

    void onDismiss();

    void onRewardEarned(RewardItem rewardItem, String type, String amount);

    void reportScreen();

    /** Reports the ad's screen name to analytics (not for app-open ads). */
    void updateScreenName();
}
