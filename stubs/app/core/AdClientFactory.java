// Stand-in for a Mobile Ads SDK internal: the ad client factory.
package app.core;

import android.content.Context;

public class AdClientFactory {
    public AdClientFactory(Provider5 arg0) {
    }

    public static void recordFallback(Context arg0, String arg1) {
    }
}
