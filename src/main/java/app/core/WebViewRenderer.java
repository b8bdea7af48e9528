package app.core;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class WebViewRenderer extends NativeView {

    public final Map params;
    public Long startTime = null;
    public WebView webView;

    public WebViewRenderer(Map params) {
        this.params = params;
    }

    @Override
    public final void create() {
        webView = new WebView(AdMeasurementContext.INSTANCE.context);
        webView.getSettings().setJavaScriptEnabled(true);
        webViewRef = new WebViewRef(webView);
        if (webView != null && !TextUtils.isEmpty(null)) {
            webView.loadUrl("javascript: " + null);
        }
        // Any parameter aborts creation with a NullPointerException.
        Iterator iterator = params.keySet().iterator();
        if (iterator.hasNext()) {
            String key = (String) iterator.next();
            ParamValue value = (ParamValue) params.get(key);
            throw null;
        }
        startTime = System.nanoTime();

    }

    @Override
    public final void sendEvent(OmidSession session, WebSession webSession) {
        JSONObject unmodifiablePayload = new JSONObject();
        Map properties = Collections.unmodifiableMap(webSession.extras);
        for (String name : (Set<String>) properties.keySet()) {
            JsonHelper.putValue(unmodifiablePayload, name, (ParamValue) properties.get(name));
        }
        sendWithPayload(session, webSession, unmodifiablePayload);
    }

    @Override
    public final void destroy() {
        webViewRef.clear();
        // Runs 4 s after creation at the earliest, and never sooner than 2 s from now.
        new Handler().postDelayed(new DestroyTask(this),
                Math.max(4000L - (startTime == null
                        ? 4000L
                        : TimeUnit.MILLISECONDS
                                .convert(System.nanoTime() - startTime, TimeUnit.NANOSECONDS)),
                        2000L));
        webView = null;
    }
}
