// Stand-in for a Mobile Ads SDK internal: the ad service.
package app.core;

import android.content.Context;
import android.net.Uri;

public class AdService4 {
    public Context context;

    public AdState state;

    public Object clickContext;  // FIXME type (AdSignalCallable.java:41)

    public Object clickOptions;  // FIXME type (AdSignalCallable.java:41)

    public Object appContext;  // FIXME type (ClickUrlSpamAppender.java:32)

    public Object signalGenerator;  // FIXME type (ClickUrlSpamAppender.java:32)

    public Object settings;  // FIXME type (DelayedTask2.java:11)

    public ObjectPool4 pendingPool;

    public static Object addQueryParameter(Uri arg0, String arg1, String arg2) {
        return null;
    }  // FIXME type (NasUriFunction.java:19)

    public Object executor;  // FIXME type (PublisherSignalsFunction.java:15)

    public Object resolveMethod(String arg0) {
        return null;
    }  // FIXME type (PublisherSignalsFunction.java:14)

    public boolean isTracked(Uri arg0) {
        return false;
    }

    public Object pendingCount;  // FIXME type (UriBatchProcessor.java:32)

    public boolean isPrivate;

    public Object trackingId;  // FIXME type (UriBatchProcessor.java:46)

    public Object uploader;  // FIXME type (UriBatchProcessor.java:47 UriBatchProcessor.java:50)

    public boolean enabled;

    public boolean isAttributionUrl(Uri arg0) {
        return false;
    }

    public Object attributionDomain;  // FIXME type (UriCallback.java:37)

    public Object clickRecorder;  // FIXME type (UriCallback.java:38 UriCallback.java:40)

    public boolean isEligibleUri(Uri arg0) {
        return false;
    }

    public static void withQueryParameter(Uri arg0, String arg1, String arg2) {
    }
}
