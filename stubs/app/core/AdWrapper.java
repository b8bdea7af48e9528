// Stand-in for a Mobile Ads SDK internal: a wrapper of a loaded ad (the module of its load's context).
package app.core;

import java.util.Set;

public class AdWrapper<T> extends ContextHolderBase {
    public AdAsset adAsset;

    /** What shows the ad (an overlay launcher, presenter or callback) and the ad view, when given. */
    public Object presenter;

    public AdWrapper() {
    }

    public AdWrapper(Object presenter, Object ad) {
        this.presenter = presenter;
        if (ad instanceof AdAsset) {
            this.adAsset = (AdAsset) ad;
            this.asset = (AdAsset) ad;
        }
        if (presenter instanceof ConnectionCallback) {
            this.reporter = (ConnectionCallback) presenter;
        }
        if (ad instanceof AdWebView) {
            super.callback = (AdWebView) ad;
        }
    }

    public Set collect(AdTimeoutController arg0) {
        return null;
    }

    /** The listeners the async result holds: none here. */
    public Set collectListeners(AsyncResult result) {
        return java.util.Collections.emptySet();
    }

    public RenderOptions renderOptions;

    public ContentConfig contentConfig;

    public Set getSet(SessionProvider arg0) {
        return null;
    }

    /** The listener-set entry of the given listener: it runs on the background executor. */
    public static ValueExecutorPair ofEventReporter(EventReporter arg0) {
        return new ValueExecutorPair(arg0, TaskExecutors.backgroundExecutor);
    }

    public AdAsset asset;

    public FeatureManager manager;

    public Set loaderHooks(Loader arg0) {
        return null;
    }

    /** The listener-set entry of the given listener: it runs on the background executor. */
    public static ValueExecutorPair nativeSignalsHook(NativeSignals arg0) {
        return new ValueExecutorPair(arg0, TaskExecutors.backgroundExecutor);
    }

    /** The listener-set entry of the given listener: it runs on the background executor. */
    public static ValueExecutorPair appContextHook(AppContextData arg0) {
        return new ValueExecutorPair(arg0, TaskExecutors.backgroundExecutor);
    }

    public FeatureCallback callback;

    /** The listener-set entry of the given listener: it runs on the background executor. */
    public static ValueExecutorPair ofScreenReporter(ScreenReporter arg0) {
        return new ValueExecutorPair(arg0, TaskExecutors.backgroundExecutor);
    }
}
