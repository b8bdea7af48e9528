// Stand-in for a Mobile Ads SDK internal: an ad loader; nothing is loaded here.
package app.core;

import java.util.List;

public class AdLoader<T> extends AdShowDelegate {
    public AdLoader() {
    }

    /** A loader built from its ad component's parts; it keeps none, since nothing is loaded. */
    public AdLoader(Object... components) {
    }

    public ObservableFuture createRequest() {
        return null;
    }

    public static int toErrorCode(AdError2 arg0) {
        return 0;
    }

    public void reportFailure(int errorCode, String requestId) {
    }

    public void reportSuccess(String arg0, ContextBackedStore arg1, String arg2) {
    }

    public AdValue2 config;

    public AdValue2 builder;

    public AdValue2 listener;

    public ObservableFuture load(ObservableFuture arg0) {
        return null;
    }

    public Provider5 factory;

    /** The ad manager whose remote listener is told of the load's progress; none is set here. */
    public final AdManager adManager = new AdManager();

    public static final class AdManager {
        public RemoteCallbackListener listener;
    }

    public void cancel() {
    }

    /** What the loaded ad shows in, attached to the slot that switches to it; none loads here. */
    public ShowTarget adAsset;

    public static class ShowTarget {
        public void attach(Object owner) {
        }
    }

    public Object newSession(AdapterRequest request, AdWrapper wrapper, SessionCallback callback) {
        return null;
    }

    public AdContext getAdContext() {
        return null;
    }

    public Renderer getRenderer() {
        return null;
    }

    public PlatformRenderer getPlatformRenderer() {
        return null;
    }

    public CaptureRenderer getCaptureRenderer() {
        return null;
    }

    public AdRequestParcel getLogger() {
        return null;
    }

    public CallbackFuture load() throws LoadException {
        return null;
    }
}
