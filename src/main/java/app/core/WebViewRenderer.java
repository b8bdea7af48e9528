package app.core;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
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

    /**
     * Starts the measurement session in the service web view: the session id, the app environment
     * and the verification parameters of the session's extras.
     */
    public final void sendEvent(OmidSession session, WebSession webSession) {
        JSONObject verificationParameters = new JSONObject();
        Map properties = Collections.unmodifiableMap(webSession.extras);
        for (String name : (Set<String>) properties.keySet()) {
            try {
                verificationParameters.put(name, String.valueOf(properties.get(name)));
            } catch (JSONException e) {
                // Only thrown for a null name, which a map of extras does not hold.
            }
        }
        sendWithPayload(session, webSession, verificationParameters);
    }

    public final void sendWithPayload(OmidSession session, WebSession webSession, JSONObject verificationParameters) {
        JSONObject environment = new JSONObject();
        try {
            environment.put("environment", "app");
            environment.put("adSessionType", "native");
        } catch (JSONException e) {
            // Not thrown for these fixed names and values.
        }
        OmidBridge.injectJavascript(getWebView(), "startSession", session.sessionId, environment, verificationParameters);
    }

    /**
     * Drops the session's web view, and destroys it 4 s after creation at the earliest, never sooner
     * than 2 s from now, so the service script can send its last events.
     */
    public final void destroy() {
        webViewRef.clear();
        final WebView finishedView = webView;
        long sinceCreation = startTime == null
                ? 4000L
                : TimeUnit.MILLISECONDS.convert(System.nanoTime() - startTime, TimeUnit.NANOSECONDS);
        new Handler().postDelayed(() -> {
            if (finishedView != null) {
                finishedView.destroy();
            }
        }, Math.max(4000L - sinceCreation, 2000L));
        webView = null;
    }
}
