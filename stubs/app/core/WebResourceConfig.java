package app.core;

/**
 * Stand-in for the Mobile Ads web view feature settings and ad event logger; no feature is read
 * from it and logged events go nowhere.
 */
public class WebResourceConfig {

    public void logEvent(int eventCode) {
    }

    public void submit(Object update) {
    }
}
