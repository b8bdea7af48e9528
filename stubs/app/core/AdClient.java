package app.core;

// Stand-in for a Mobile Ads SDK internal: a client that loads and shows a full-screen ad.
public interface AdClient {
    void showAd(AdRequestParcel2 request);

    void loadAd();

    void release();
}
