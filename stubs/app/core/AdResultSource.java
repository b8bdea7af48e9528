// Stand-in for a Mobile Ads SDK internal: the component graph of one web view ad, built from its
// request and web view modules, that hands the loaded ad on. No ad is ever loaded here, so its
// listeners hear nothing, its renderer is absent and its result is empty.
package app.core;

import java.util.concurrent.Executor;

public class AdResultSource {
    public final Object rootComponent;
    public final Object adComponent;
    public final RequestModule requestModule;
    public final WebViewModule webViewModule;
    public final Provider5 rendererProvider = (Provider2) () -> null;
    private final Listeners listeners = new Listeners();

    public AdResultSource(Object rootComponent, Object adComponent, RequestModule requestModule,
            WebViewModule webViewModule) {
        this.rootComponent = rootComponent;
        this.adComponent = adComponent;
        this.requestModule = requestModule;
        this.webViewModule = webViewModule;
    }

    public Listeners getListeners() {
        return listeners;
    }

    public Object getResult() {
        return null;
    }

    /** The listeners of the ad's events; none is ever told anything. */
    public static final class Listeners {
        public void addListener(Object listener, Executor executor) {
        }
    }
}
