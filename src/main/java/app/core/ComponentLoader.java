/*
 * Gathers injected collaborators and turns JSON ad fields into sizes, colors, ping info and
 * futures of images or rendered HTML. Image loading queues a fetch on the shared AdRequestQueue,
 * decodes on the image loader's decode executor, maps the result on this loader's executor, then
 * applies the require-or-fallback policy. HTML loading builds a size from the JSON, runs the HTML
 * loader on its own executor, then runs a result handler on the inline executor. The static
 * helpers use no instance state.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ComponentLoader {
    public final Logger logger;
    public final Context context;
    public final Executor executor;
    public final WebResourceConfig colorProvider;
    public final ImageLoader imageLoader;
    public final ContentInfo density;
    public final ConfigSource eventSink;
    public final ComponentPair urlFetcher;
    public final HtmlLoader htmlLoader;
    public final Callback network;
    public final TaskDispatcher storage;
    public final AdActionHandler settings;
    public final Analytics analytics;
    public final AdRequestFactory mediaLoader;
    public final ConfigSnapshot clock;
    public final ScheduledExecutorService scheduler;

    /**
     * Copies each collaborator into a final field. density is read from the parcel's
     * bannerListener, so a null parcel fails here.
     */
    public ComponentLoader(Context context, ImageLoader imageLoader, Logger logger, ConfigSource eventSink, ComponentPair urlFetcher, WebResourceConfig colorProvider, Executor executor, AdRequestParcel adRequestParcel, HtmlLoader htmlLoader, AdRequestFactory mediaLoader, ScheduledExecutorService executorService, ConfigSnapshot clock, Callback network, TaskDispatcher storage, AdActionHandler settings, Analytics analytics) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.logger = logger;
        this.eventSink = eventSink;
        this.urlFetcher = urlFetcher;
        this.colorProvider = colorProvider;
        this.executor = executor;
        this.density = adRequestParcel.bannerListener;
        this.htmlLoader = htmlLoader;
        this.mediaLoader = mediaLoader;
        this.scheduler = executorService;
        this.clock = clock;
        this.network = network;
        this.storage = storage;
        this.settings = settings;
        this.analytics = analytics;
    }

    /**
     * Builds an opaque color from three integer members of the nested object under key, in
     * Color.rgb red, green, blue order. A missing or non-object key, or a missing or non-integer
     * member, raises JSONException and yields null instead of throwing.
     */
    public static Integer parseColor(JSONObject json, String key) {
        try {
            JSONObject color = json.getJSONObject(key);
            return Color.rgb(color.getInt(""), color.getInt(""), color.getInt(""));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Yields null for a null object, or when reason or ping_url is missing or empty, since
     * optString gives an empty string for absent keys. Both fields must be present to build the
     * stub.
     */
    public static final MuteReasonStub parsePingInfo(JSONObject json) {
        if (json == null) {
            return null;
        }
        String reason = json.optString("reason");
        String pingUrl = json.optString("ping_url");
        if (TextUtils.isEmpty(reason) || TextUtils.isEmpty(pingUrl)) {
            return null;
        }
        return new MuteReasonStub(reason, pingUrl);
    }

    public final AdSize buildSize(int width, int height) {
        // Width and height both zero select the default banner size, which is where loadHtml's 0
        // defaults for absent fields land. Any other pair, even with one zero side, becomes a
        // custom size.
        if (width == 0 && height == 0) {
            return AdSize.createBanner();
        }
        return new AdSize(this.context, new SizeSpec(width, height));
    }

    /**
     * A missing object or an empty url resolves at once to null rather than failing. Scale
     * defaults to 1.0, transparency to true, and width and height to -1.
     */
    public final CallbackFuture loadImage(JSONObject json, boolean skipDownload) {
        if (json == null) {
            return Preconditions2.immediateFuture(null);
        }
        String url = json.optString("url");
        if (TextUtils.isEmpty(url)) {
            return Preconditions2.immediateFuture(null);
        }
        double scale = json.optDouble("scale", 1.0d);
        boolean isTransparent = json.optBoolean("is_transparent", true);
        int width = json.optInt("width", -1);
        int height = json.optInt("height", -1);
        // With skipDownload the result holds only the parsed URI and no decoded image, and nothing
        // is fetched.
        if (skipDownload) {
            return Preconditions2.immediateFuture(new ImageInfo(null, Uri.parse(url), scale, width, height));
        }
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader.cache != null) {
            SettableFutureWrapper future = new SettableFutureWrapper();
            // The fetch result lands in future, which feeds the decode step on the image loader's
            // decode executor. The mapped result is built on this loader's executor. An absent
            // require flag counts as false, so failures go to the fallback.
            AdRequestQueue.requestQueue.add(new ImageFetchRequest(url, null, future));
            CallbackFuture decoded = PendingFutures.transform(future, new BitmapDecoder(imageLoader, scale, isTransparent), imageLoader.decodeExecutor);
            CallbackFuture image = PendingFutures.transform(decoded, new ImageResultMapper(url, scale, width, height), this.executor);
            return requireOrFallback(json.optBoolean("require"), image);
        }
        throw null;
    }

    public final CallbackFuture loadImages(JSONArray array, boolean skipDownload, boolean loadAll) {
        // A null or empty array resolves at once to an empty list.
        if (array == null || array.length() <= 0) {
            return Preconditions2.immediateFuture(Collections.emptyList());
        }
        ArrayList futures = new ArrayList();
        // Without loadAll only the first entry is loaded, so three entries give one future.
        // optJSONObject returns null for a non-object entry, and loadImage resolves that entry to
        // null.
        int length = loadAll ? array.length() : 1;
        for (int i = 0; i < length; i++) {
            futures.add(loadImage(array.optJSONObject(i), skipDownload));
        }
        return PendingFutures.transform(PendingFutures.allAsList(futures), ImageListMapper.INSTANCE, this.executor);
    }

    public final CallbackFuture loadHtml(JSONObject json, AdRequestInfo2 requestInfo, SessionInfo2 sessionInfo) {
        String baseUrl = json.optString("base_url");
        String html = json.optString("html");
        // Absent width and height default to 0, which buildSize turns into the default banner
        // size.
        AdSize buildSize = buildSize(json.optInt("width", 0), json.optInt("height", 0));
        HtmlLoader htmlLoader = this.htmlLoader;
        if (htmlLoader != null) {
            // Starting from an already completed null future makes the HTML loading run on the
            // HTML loader's executor, not the caller's thread. The result handler then runs inline
            // and also receives the loaded future itself.
            CallbackFuture loaded = PendingFutures.transformAsync(Preconditions2.immediateFuture(null), new ComponentHtmlLoader(htmlLoader, buildSize, requestInfo, sessionInfo, baseUrl, html), htmlLoader.executor);
            return PendingFutures.transformAsync(loaded, new HtmlResultHandler(loaded), TaskExecutors.inlineExecutor);
        }
        throw null;
    }

    /**
     * When required is set, the result passes through RequiredFunction. Otherwise any Exception
     * from the future goes to FallbackFunction, so one failed optional image need not fail the
     * caller. Both steps run on the inline executor.
     */
    public static CallbackFuture requireOrFallback(boolean required, CallbackFuture future) {
        if (required) {
            return PendingFutures.transformAsync(future, new RequiredFunction(future), TaskExecutors.inlineExecutor);
        }
        return PendingFutures.catching(future, Exception.class, new FallbackFunction(), TaskExecutors.inlineExecutor);
    }
}
