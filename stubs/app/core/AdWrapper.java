// Stand-in for a Mobile Ads SDK internal: a wrapper of a loaded ad.
package app.core;

import java.util.Set;

public class AdWrapper<T> {
    public AdAsset adAsset;

    public Set collect(AdTimeoutController arg0) {
        return null;
    }

    public RenderOptions renderOptions;

    public ContentConfig contentConfig;

    public Set getSet(SessionProvider arg0) {
        return null;
    }

    public static void ofEventReporter(EventReporter arg0) {
    }

    public AdAsset asset;
}
