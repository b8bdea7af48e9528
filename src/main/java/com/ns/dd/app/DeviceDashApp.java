/*
 * Sets up process-wide state when the process starts. It publishes the application context through
 * several static fields, reads the ad switches from PrefsHelper, initializes the ad bootstrap and
 * the native ad pool, and registers receivers for battery and package changes. ReturnWatcher
 * counts started activities to spot a return from the background. All of this runs once per
 * process before any activity, so the statics can be read from any component afterwards.
 */
package com.ns.dd.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.Locale;

import app.core.ActivityRegistry;
import app.core.AdChannelController;
import app.core.AppConfig;
import app.core.AppInstalledReceiver;
import app.core.EventTracker;
import app.core.NativeAdCache;
import app.core.PerformanceBootstrap;
import app.core.PrefsHelper;
import app.core.StorageMemoryWidget;
import app.core.StringDecoder;

/**
 * The application. Its static fields hand the application context to the code that has no other.
 */
public class DeviceDashApp extends Application {

    /**
     * All five context fields are assigned in onCreate and stay null before it; they point at the
     * same application, so any of them may be used.
     */
    public static DeviceDashApp instance;
    public static DeviceDashApp app;
    public static Context appContext;
    public static Context context;
    public static Context defaultContext;

    /** True when no ad may be loaded or shown. */
    public static boolean adsDisabled;
    /** True when the user has bought the ad-free (premium) access. */
    public static boolean adFree;
    /** True on the first start after install. */
    public static boolean isFirstRun;
    /** Cached by the app list's icon loading. */
    public PackageManager packageManager;

    /** Switches read on the start. */
    public static final Config config = new Config();
    /** The pool that loads native ads ahead of the pages that show them. */
    public static AdChannelController<?> nativeAds;

    public static final class Config {
        /** True: the splash goes on to the next screen by itself once its ad is done. */
        public boolean showSplash = true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        app = this;
        appContext = getApplicationContext();
        context = appContext;
        defaultContext = appContext;
        PrefsHelper.init(this);
        adsDisabled = PrefsHelper.isDefault();
        // adFree starts equal to adsDisabled; grantVipAccess in BillingRepository later sets both
        // to true for the running process.
        adFree = adsDisabled;

        // SplashActivity is handed in through AppConfig, so the bootstrap knows which screen is
        // the splash.
        PerformanceBootstrap.initialize(this, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), new AppConfig(SplashActivity.class));
        String sid = ActivityRegistry.placementManager.sidsByName.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A name with no entry gives a null sid, which becomes an empty string before the
        // placement lookup.
        nativeAds = NativeAdCache.getOrCreate(ActivityRegistry.placementManager.getPlacementConfig(sid == null ? "" : sid), 1);

        // ACTION_BATTERY_CHANGED reaches only receivers registered in code, so these live as long
        // as the process; both receivers share one filter.
        IntentFilter battery = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(new EventTracker.EventReceiver(), battery);
        registerReceiver(StorageMemoryWidget.batteryReceiver, battery);
        IntentFilter packages = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packages.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packages.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // Package broadcasts carry a package: URI, so without this scheme the filter would match
        // none of them.
        packages.addDataScheme("package");
        registerReceiver(new AppInstalledReceiver(), packages);
        AppManager.init();
        registerActivityLifecycleCallbacks(new ReturnWatcher());
    }

    /**
     * Opens the return-to-app ad screen when an activity other than the splash starts after all
     * had stopped, for a user who is not premium and whom the ad's rate limit allows.
     */
    static final class ReturnWatcher implements ActivityLifecycleCallbacks {
        /**
         * The number of activities currently started; left is true only when the last stop brought
         * this count to zero outside a configuration change.
         */
        private int started;
        private boolean left;

        @Override
        public void onActivityStarted(Activity activity) {
            // The post-increment compares the old count, so 0 means this is the first start since
            // every activity stopped. Example: pressing Home stops the last activity (count 1 to
            // 0, left true); reopening starts one (0 to 1) and the ad screen opens, unless that
            // activity is a splash screen.
            if (started++ == 0 && left && !(activity instanceof SplashOverActivity)
                    && !(activity instanceof SplashActivity) && !PrefsHelper.isDefault()
                    && SplashOverActivity.adLoadPolicy.shouldShow()) {
                activity.startActivity(new Intent(activity, SplashOverActivity.class));
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // A rotation stops the old instance before the new one starts;
            // isChangingConfigurations keeps left false then, so passing through zero does not
            // count as leaving.
            left = --started == 0 && !activity.isChangingConfigurations();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** Temperatures are shown in Celsius everywhere but in the United States. */
    public static boolean useCelsius() {
        // Only the country of the default locale is compared with the US one; a language-only
        // locale has an empty country and so gives Celsius.
        return !Locale.US.getCountry().equals(Locale.getDefault().getCountry());
    }
}
