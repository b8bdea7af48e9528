// Stand-in for a Mobile Ads SDK internal: the base of the ad request loaders (context, background
// executor, SDK config, HTTP client, URL builder, clock and request data); it loads nothing.
package app.core;

import android.content.Context;
import java.util.concurrent.Executor;

public class BaseAdLoader {
    public final Context context;
    public final Executor backgroundExecutor;
    public final Config4 adInfo;
    public final AdHttpClient httpClient;
    public final CallbackDispatcher2 urlBuilder;
    public final ClockSource clock;
    public final ConfigSource adData;

    public BaseAdLoader(Context context, Executor backgroundExecutor, Config4 adInfo,
            AdHttpClient httpClient, CallbackDispatcher2 urlBuilder, ClockSource clock,
            ConfigSource adData) {
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
        this.adInfo = adInfo;
        this.httpClient = httpClient;
        this.urlBuilder = urlBuilder;
        this.clock = clock;
        this.adData = adData;
    }
}
