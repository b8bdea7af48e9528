// Stand-in for a Mobile Ads SDK internal: turns an ad size into the view state an ad web view is
// created with.
package app.core;

public final class AdSizeUtils {
    private AdSizeUtils() {
    }

    /** The view state for an ad of no size. */
    public static ViewState empty() {
        return fromRequest(null);
    }

    public static ViewState fromRequest(Object adSize) {
        return null;
    }
}
