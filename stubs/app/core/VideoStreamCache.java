package app.core;

import java.lang.ref.WeakReference;

// Stand-in for a Mobile Ads SDK internal: the base of an ad video stream cache; failure reports go nowhere.
public abstract class VideoStreamCache {
    public final WeakReference ownerRef;

    public VideoStreamCache(VideoStreamOwner owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    public abstract void release();

    public abstract boolean preload(String url);

    public void reportCacheFailure(String url, String cacheKey, String reason, String message) {
    }
}
