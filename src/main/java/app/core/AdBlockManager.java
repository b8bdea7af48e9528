/*
 * Guards against repeated ad clicks by keeping a click window and a block start time in
 * preferences. For clicks from the AM and FB networks, ClickListener.onAdEvent counts clicks
 * inside a window (default one hour). When this click would bring the count to the click limit
 * (default 2), it records a block start time and reports AD_BL. isBlocked treats that block as
 * active until the block duration (default one day) has passed, then clears it. The durations and
 * the limit come from AdModule.settings.clickSettings, and the defaults apply when a supplier or
 * its value is null.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * Counts ad clicks and starts a block period when the click limit within the click window is exceeded.
 */
public final class AdBlockManager {

    public final static Placeholder placeholder = null;
    public final static String tag;

    static {
        AppConfig ac = (AppConfig) app.core.ClassReflection.createKotlinClass(AdBlockManager.class);
        String t = ac.getTag();

        Preconditions3.checkNotEmpty(t);
        tag = t;
    }

    public final Application application;
    /**
     * Holds the last result of isBlocked, and ClickListener also sets it to true when it starts a
     * block. isBlocked recomputes it from preferences on every call.
     */
    public boolean blocked;

    /**
     * Creates new instance of click-fraud manager.
     *
     * @param application instance of application class.
     */
    public AdBlockManager(Application application) {
        Preconditions3.checkNotNull(application, "application");
        this.application = application;
    }

    /**
     * Returns 'true' while the block period is active, 'false' otherwise.
     * An expired block start time is removed from the preferences.
     *
     * @return 'true' while the block period is active, 'false' otherwise.
     */
    public boolean isBlocked() {
        long n = System.currentTimeMillis();
        // -1 is the default passed for the key and is read as no block recorded.
        long s = AdPrefs.getLong2(application, "ad_bl_time_start", -1);
        if (s == -1) {
            blocked = false;
        } else {
            long d = n - s;

            NullableSupplier<Long> bd = AdModule.settings.clickSettings.blockDuration;
            Long bl = bd != null ? bd.getValue() : null;
            // Elapsed time at or beyond the block duration ends the block. With the default of
            // 86,400,000 ms, a block started at 10:00 is still active at 09:59 the next day and
            // ends at 10:00.
            boolean b = d >= (bl != null ? bl : TimeUnit.DAYS.toMillis(1L));
            if (b) {
                // The expired start time is deleted so later calls take the -1 path; apply()
                // writes asynchronously.
                SharedPreferences prefs = application.getSharedPreferences("adext_lib_prefs", Context.MODE_PRIVATE);
                prefs.edit().remove("ad_bl_time_start").apply();
                blocked = false;
            } else {
                blocked = true;
            }
        }

        return blocked;
    }

    /**
     * Event listener that counts ad clicks and starts a block period when the click limit is exceeded.
     */
    public static final class ClickListener implements AdEventListener3 {

        public final AdBlockManager manager;

        public ClickListener(AdBlockManager manager) {
            Preconditions3.checkNotNull(manager, "manager");
            this.manager = manager;
        }

        @Override
        public void onAdEvent(String adPlacement, AdChannelType adPlatform, AdNetwork adSource, AdFormat adType, String adId) {
            Preconditions3.checkNotNull(adPlacement, "adPlacement");
            Preconditions3.checkNotNull(adPlatform, "adPlatform");
            Preconditions3.checkNotNull(adSource, "adSource");
            Preconditions3.checkNotNull(adType, "adType");
            Preconditions3.checkNotNull(adId, "adId");

            // Only clicks from AM and FB sources are counted
            if (adSource != AdNetwork.AM && adSource != AdNetwork.FB) {
                return;
            }

            // A start time of 0 means no window is open. The first counted click opens one with
            // count 1 and never blocks, even with a limit of 1, because it returns before the
            // limit check.
            long s = AdPrefs.getLong2(manager.application, "cl_time_start", 0);
            if (s == 0) {
                AdPrefs.putLong(manager.application, "cl_time_start", System.currentTimeMillis());
                AdPrefs.putInt(manager.application, "since_click_count", 1);
                return;
            }

            int count = AdPrefs.getInt2(manager.application, "since_click_count", 0);
            long n = System.currentTimeMillis();

            NullableSupplier<Long> cw = AdModule.settings.clickSettings.clickWindow;
            Long bl = cw != null ? cw.getValue() : null;
            long d = bl != null ? bl : TimeUnit.HOURS.toMillis(1L);

            // A click at or after the window length (default 3,600,000 ms) from the window start
            // opens a new window with count 1 instead of being added.
            boolean b = (n - s) < d;
            if (!b) {
                AdPrefs.putInt(manager.application, "since_click_count", 1);
                AdPrefs.putLong(manager.application, "cl_time_start", System.currentTimeMillis());
            } else {
                NullableSupplier<Long> cl = AdModule.settings.clickSettings.clickLimit;
                Long bl2 = cl != null ? cl.getValue() : null;
                long limit = bl2 != null ? bl2 : 2;
                // This click is added before the comparison. With limit 2, the first click stores
                // 1 and a second click in the same window gives 1 + 1 = 2 and blocks. With limit
                // 3, the second click stores 2 and the third blocks.
                b = (count + 1) >= limit;
                if (b) {
                    // A block is recorded and reported only when none is active, so clicks during
                    // a block neither move its start time nor repeat the report. The count is left
                    // unchanged here, so after the block expires, another click in the same window
                    // blocks again.
                    if (!manager.isBlocked() && !manager.blocked) {
                        manager.blocked = true;
                        AdPrefs.putLong(manager.application, "ad_bl_time_start", System.currentTimeMillis());
                        // Reports AD_BL with the effective limit as a string, e.g. {limit=2} with
                        // the default.
                        AdModule.reporter.report("AD_BL", Collections.singletonMap("limit", String.valueOf(limit)));
                    }
                } else {
                    AdPrefs.putInt(manager.application, "since_click_count", count + 1);
                }
            }
        }

        /**
         * Request, load, error and timing events are not counted; these methods only check their
         * arguments for null.
         */
        @Override
        public void onAdRequest(String adPlacement, AdChannelType adPlatform, AdFormat adType) {
            Preconditions3.checkNotNull(adPlacement, "adPlacement");
            Preconditions3.checkNotNull(adPlatform, "adPlatform");
            Preconditions3.checkNotNull(adType, "adType");
        }

        @Override
        public void onAdLoaded(String adPlacement, AdChannelType adPlatform, AdNetwork adSource, AdFormat adType, String adId) {
            Preconditions3.checkNotNull(adPlacement, "adPlacement");
            Preconditions3.checkNotNull(adPlatform, "adPlatform");
            Preconditions3.checkNotNull(adSource, "adSource");
            Preconditions3.checkNotNull(adType, "adType");
            Preconditions3.checkNotNull(adId, "adId");
        }

        @Override
        public void onAdError(String adPlacement, AdChannelType adPlatform, AdFormat adType, String error, long netConnTime, long reqTime) {
            Preconditions3.checkNotNull(adPlacement, "adPlacement");
            Preconditions3.checkNotNull(adPlatform, "adPlatform");
            Preconditions3.checkNotNull(adType, "adType");
            Preconditions3.checkNotNull(error, "error");
        }

        @Override
        public void onAdTimed(String adPlacement, AdChannelType adPlatform, AdNetwork adSource, AdFormat adType, String adId, long netConnTime, long reqTime) {
            Preconditions3.checkNotNull(adPlacement, "adPlacement");
            Preconditions3.checkNotNull(adPlatform, "adPlatform");
            Preconditions3.checkNotNull(adSource, "adSource");
            Preconditions3.checkNotNull(adType, "adType");
            Preconditions3.checkNotNull(adId, "adId");
        }
    }

    public static final class Placeholder {}
}
