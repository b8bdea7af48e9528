/** Stand-in for the Mobile Ads SDK's native ad assets holder: no ad ever loads here, so it holds no assets. */
package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResultHolder2 {
    // The ads and request state a controller keeps here; its reset clears them.
    public AdAsset interstitialAd;
    public AdAsset rewardedAd;
    public AdAsset nativeAd;
    public Object adConfig;
    public Object requestId;
    public Object lastError;
    public Object sessionToken;
    public Object contentUrl;
    public Object renderer;
    public Object tracker;
    public Object callback;
    public Object loader;
    public Object bundle;
    public Object cache;
    public Object viewBinder;
    public final List<Object> pendingRequests = new ArrayList<>();
    public final List<Object> listeners = new ArrayList<>();

    // The native assets.
    public AdImage icon;
    public double starRating;
    public String partnerName;
    public IndexedMap textMap;
    public IndexedMap imageMap;

    public static ResultHolder2 of(Object source) {
        return new ResultHolder2();
    }

    public int getAdFormat() {
        return 0;
    }

    public int getType() {
        return 0;
    }

    public Object getResult() {
        return null;
    }

    public String getAdUnitId() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    /**
     * Null here for every ad, where the SDK's native ad gives the loaded ad's headline; getBody
     * and getCallToAction likewise give null instead of their text.
     */
    public String getHeadline() {
        return null;
    }

    public String getTemplateId() {
        return null;
    }

    public String getString(String key) {
        return null;
    }

    /**
     * A new empty Bundle on each call, so nothing put into it is kept.
     */
    public Bundle getExtras() {
        return new Bundle();
    }

    public TaskResult getWrappedObject() {
        return null;
    }

    public List getCustomItems() {
        return Collections.emptyList();
    }

    public List getImages() {
        return Collections.emptyList();
    }

    public Object getLogo() {
        return null;
    }

    public AdResponse getResponse() {
        return null;
    }

    public IMediaService getAdResponse() {
        return null;
    }

    public VideoFactory getVideoFactory() {
        return null;
    }

    public ObjectWrapper getAdSlot() {
        return null;
    }

    public AnalyticsSink getSink() {
        return null;
    }

    public AnalyticsSink getFallbackSink() {
        return null;
    }

    public Bridge getDisplayBridge() {
        return null;
    }

    public Bridge getVideoBridge() {
        return null;
    }

    public Bridge getWebBridge() {
        return null;
    }

    /** The web view or player an ad's script events go through. */
    public interface Bridge {
        void addListener(Object listener);

        void dispatchEvent(String event, java.util.Map<String, ?> params);
    }
}
