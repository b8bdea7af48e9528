package app.core;

// Stand-in for a Mobile Ads SDK internal: receives an ad's error.
public interface AdErrorListener {
    void dispatch(AdError3 adError);
}
