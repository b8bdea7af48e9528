package app.core;

// Stand-in for a Mobile Ads SDK internal: the component built for one interstitial load; it has no loader.
public interface InterstitialComponent {
    default AdLoader getAdLoader() {
        return null;
    }
}
