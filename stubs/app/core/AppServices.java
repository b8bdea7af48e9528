// Stand-in for a Mobile Ads SDK internal: the app-wide services the media cache reads (clock,
// cache fetcher, cache client). No cache service is bound here: lookups find nothing.
package app.core;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class AppServices {
    public static final AppServices INSTANCE = new AppServices();

    public final Clock clock = DefaultClock.getInstance();

    public final CacheFetcher cacheFetcher = new CacheFetcher();

    public final ConnectionOwner localeProvider = new ConnectionOwner();
}
