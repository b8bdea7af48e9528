// Stand-in for a Mobile Ads SDK internal: the ad service.
package app.core;

import android.content.Context;
import android.net.Uri;

public class AdService4 {
    public Context context;

    public AdState state;

    public Object clickContext;

    public Object clickOptions;

    public Object appContext;

    public Object signalGenerator;

    public Object settings;

    public ObjectPool4 pendingPool;

    public static Object addQueryParameter(Uri arg0, String arg1, String arg2) {
        return null;
    }

    public Object executor;

    public Object resolveMethod(String arg0) {
        return null;
    }

    public boolean isTracked(Uri arg0) {
        return false;
    }

    public Object pendingCount;

    public boolean isPrivate;

    public Object trackingId;

    public Object uploader;

    public boolean enabled;

    public boolean isAttributionUrl(Uri arg0) {
        return false;
    }

    public Object attributionDomain;

    public Object clickRecorder;

    public boolean isEligibleUri(Uri arg0) {
        return false;
    }

    public static void withQueryParameter(Uri arg0, String arg1, String arg2) {
    }

    public Object loadAd(Context arg0, Object arg1, String arg2, Object arg3, Object arg4) {
        return null;
    }

    public static Object appendParam(Uri arg0, Object arg1, String arg2) {
        return null;
    }

    public static Object appendQueryParam(Uri arg0, Object arg1, String arg2) {
        return null;
    }
}
