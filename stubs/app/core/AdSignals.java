package app.core;

// Stand-in for the Mobile Ads SDK's native ad: the parts the ad channel reads.
public abstract class AdSignals {
    public abstract VersionInfo getVersionInfo();

    public abstract void recordImpression();

    public abstract AdResponseDetails getAdSize();

    public abstract String getAdUnitId();

    public abstract Double getScore();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(AdSignals adSignals);
    }

    public static class SignalsVariantA {
    }
}
