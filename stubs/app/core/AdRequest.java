package app.core;

// Stand-in for a Mobile Ads SDK internal: the publisher's ad request as the loaders read it.
public class AdRequest {
    public boolean isNative;
    public String requestAgent;
}
