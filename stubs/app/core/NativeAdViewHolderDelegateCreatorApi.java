package app.core;

/**
 * Stand-in for the Mobile Ads interface that creates native ad view holder delegates.
 */
public interface NativeAdViewHolderDelegateCreatorApi {
}
