// Stand-in for a Mobile Ads SDK internal: the app-side wrapper of a remote native ad (NativeAdLoaderBridge
// is one), made once per ad by ProviderHolder2 from the factories it was given.
package app.core;

public interface AdProvider {
    /** The first factory of the ad provider. */
    interface PrimaryFactory {
    }

    /** The second factory of the ad provider. */
    interface SecondaryFactory {
    }
}
