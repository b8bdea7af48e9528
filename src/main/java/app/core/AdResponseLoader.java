/*
 * Turns a raw ad response string into a normalized result through three asynchronous steps, each
 * run on the injected executor. The first is a LoadAdTask started from an already-completed empty
 * future. The second is a remote call named "google.afma.response.normalize" that uses the same
 * JSON converter for input and output. The third is a NormalizeTask. A latency tracker is started
 * before the chain and tied to the final future. Two helpers read the request id and replace an
 * "unknown" ad type with this loader's ad type.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponseLoader {
    public final String adType;
    public final Executor executor;
    public final AdConfig flags;
    public final Context context;
    public final AdRequestParcel clock;
    public final ConfigSource requestFactory;
    public final Config4 sdkSettings;
    public final TimeoutScheduler timeoutScheduler;
    /** The settings the response JSON is parsed with (the SDK's defaults). */
    public final RequestDetails parserSettings = new RequestDetails();

    /**
     * Returns the top-level "request_id" string, or "" when the key is absent or the response is
     * not a JSON object.
     */
    public static String extractRequestId(String adResponse) {
        try {
            JSONObject jsonResult = new JSONObject(adResponse);
            return jsonResult.optString("request_id", "");
        } catch (JSONException e) {
            return "";
        }
    }

    public AdResponseLoader(
            Config4 sdkSettings,
            Context context,
            ConfigSource requestFactory,
            AdRequestParcel clock,
            Executor executor,
            String adType,
            TimeoutScheduler timeoutScheduler,
            AdConfig flags
    ) {
        this.sdkSettings = sdkSettings;
        this.context = context;
        this.requestFactory = requestFactory;
        this.clock = clock;
        this.executor = executor;
        this.adType = adType;
        this.timeoutScheduler = timeoutScheduler;
        AdSettings settings = (AdSettings) ((ComponentModule) sdkSettings).settingsProvider.get();
        this.flags = flags;
    }

    /**
     * The normalizer client and its call object are built fresh for every load, and nothing here
     * is kept between calls.
     */
    public final CallbackFuture loadAd(String appId, String adResponse) {
        ConfigBuilder6 latencyTracker = RequestTracing.createBuilder(this.context, 11);
        latencyTracker.start();

        // Initialize normalizer client and builder
        AnalyticsHolder normalizerClient = ServiceLocator.INSTANCE.safeBrowsingGate
                .getSecondaryInstance(this.context, this.requestFactory, (CuiPinger) this.sdkSettings.getSettings());
        JsonObjectConverter converter = JsonConverters.NORMALIZER;
        ChainedTaskCallable normalizerBuilder = new ChainedTaskCallable(
                normalizerClient.client, "google.afma.response.normalize", converter, converter);

        // Chain async operations
        CallbackFuture adTypeHandledFuture = PendingFutures.transform(
                Preconditions2.immediateFuture(""),
                new LoadAdTask(this, appId, adResponse),
                this.executor
        );

        // The normalize call's input is whatever the first step produced.
        CallbackFuture normalizedFuture = PendingFutures.transform(
                adTypeHandledFuture,
                (ThrowingFunction) normalizerBuilder::run,
                this.executor
        );

        CallbackFuture finalFuture = PendingFutures.transform(
                normalizedFuture,
                new NormalizeTask(this),
                this.executor
        );

        // Hands the final future, the timeout scheduler and the tracker started above to
        // RequestTracing.addCallback, so the tracker is tied to the end of the whole chain rather
        // than to any single step.
        RequestTracing.addCallback(finalFuture, this.timeoutScheduler, latencyTracker, false);
        return finalFuture;
    }

    /**
     * Rewrites only when the first entry of "ad_types" is "unknown", and then replaces the whole
     * array with a one-entry array holding adType. For example, with adType "banner",
     * {"ad_types":["unknown","native"]} becomes {"ad_types":["banner"]}. A missing key, an empty
     * array or malformed JSON throws JSONException, which is logged and answered with the input
     * unchanged.
     */
    public final String normalizeAdTypes(String adResponse) {
        try {
            JSONObject jsonResult = new JSONObject(adResponse);
            JSONArray adTypes = jsonResult.getJSONArray("ad_types");
            if (adTypes != null && "unknown".equals(adTypes.getString(0))) {
                jsonResult.put("ad_types", new JSONArray().put(this.adType));
            }
            return jsonResult.toString();
        } catch (JSONException e) {
            String message = e.toString();
            Logger5.warn("Failed to update the ad types for rendering. " + message);
            return adResponse;
        }
    }
}
