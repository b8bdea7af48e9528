// Stand-in for a Mobile Ads SDK internal: the ad loader.
package app.core;

import android.content.Context;

public class AdLoader2 {
    public AdLoader2(Context arg0, AdFormat3 arg1, MediationE[...]onfig arg2) {
    }

    public static void load(LoadCallback arg0) {
    }
}
