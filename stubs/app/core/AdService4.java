// Stand-in for a Mobile Ads SDK internal: the ad service of native and banner ads: it appends the
// attribution and signal parameters to click URLs, tracks clicks and loads ads. No ad is ever
// loaded, clicked or reported here: its checks answer no, its trackers record nothing.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class AdService4 {
    public Context context;
    public Context appContext;
    /** The views of the ad whose signals are collected. */
    public final Views state = new Views();
    public Object clickContext;
    public Object clickOptions;
    public final SignalGenerator signalGenerator = new SignalGenerator();
    public final Settings settings = new Settings();
    public ObjectPool4 pendingPool;
    public final Executor executor = TaskExecutors.backgroundExecutor;
    public final AtomicInteger pendingCount = new AtomicInteger();
    public boolean isPrivate;
    public boolean enabled;
    /** The names of the parameters that mark a tracked and an attributed URL. */
    public String trackingId;
    public String attributionDomain;
    public final Recorder uploader = new Recorder();
    public final Recorder clickRecorder = uploader;

    /** uri with the query parameter name=value added. */
    public static Uri addQueryParameter(Uri uri, String name, String value) {
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }

    public static Uri withQueryParameter(Uri uri, String name, String value) {
        return addQueryParameter(uri, name, value);
    }

    public static Uri appendParam(Uri uri, String name, String value) {
        return addQueryParameter(uri, name, value);
    }

    public static Uri appendQueryParam(Uri uri, String name, String value) {
        return addQueryParameter(uri, name, value);
    }

    /** The future of a call to the ad's JavaScript method name; no ad runs, so it fails. */
    public CallbackFuture resolveMethod(String name) {
        ForwardingResultFuture future = new ForwardingResultFuture();
        future.setException(new IllegalStateException("No ad is loaded."));
        return future;
    }

    public boolean isTracked(Uri uri) {
        return false;
    }

    public boolean isAttributionUrl(Uri uri) {
        return false;
    }

    public boolean isEligibleUri(Uri uri) {
        return false;
    }

    /** Starts loading an ad; it never fills. */
    public Load loadAd(Context context, Object request, String format, Object listener, Object options) {
        return new Load();
    }

    /** A running load: its future fails with no fill. */
    public static final class Load {
        public CallbackFuture getFuture() {
            ForwardingResultFuture future = new ForwardingResultFuture();
            future.setException(new IllegalStateException("No fill."));
            return future;
        }
    }

    /** Adds the spam-check signals to click URLs; there are none to add here. */
    public static final class SignalGenerator {
        public Uri appendSpamSignals(Uri uri, Context context, View view, Activity activity) throws DataException {
            return uri;
        }
    }

    public static final class Settings {
        /** Stores a setting for the ad; nothing is stored here. */
        public void store(String key, String value, AdConfig callback) {
        }
    }

    /** Sends pings and records clicks; nothing is sent here. */
    public static final class Recorder {
        public void upload(String url, Object extras) {
        }

        public void record(String url, Object extras) {
        }
    }

    /** The ad's asset views by name, and its root view. */
    public static final class Views {
        public Map<String, WeakReference<View>> views = new HashMap<>();
        public View config;
    }
}
