package app.core;

// Stand-in for a Mobile Ads SDK internal: a loaded ad, released with dispose().
public class BaseAd {
    public void dispose() {
    }
}
