/*
 * Opens a measurement session over an ad's web content. The constructor gives the session a random
 * id and picks a native view for the bridge type. It registers the session with a shared listener
 * list and sends an init message with the session config to the web view.
 */
package app.core;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class OmidSession extends AbstractResource {
    public static final Pattern pattern = Pattern.compile("");
    public final WebSession session;
    public final List obstructions = new ArrayList();
    public final String sessionId;
    public ViewRef viewRef;
    public NativeView nativeView;
    public boolean started = false;
    public boolean finished = false;

    public OmidSession(OmidConfig config, WebSession info) {
        this.session = info;
        this.sessionId = UUID.randomUUID().toString();
        this.viewRef = new ViewRef(null);
        // HTML and JAVASCRIPT bridges wrap the session's own WebView; any other bridge gets a
        // renderer built over a read-only view of the extras map.
        this.nativeView = ((info.bridge == WebBridge.HTML || info.bridge == WebBridge.JAVASCRIPT) ? new WebViewBridge(info.webView) : new WebViewRenderer(Collections.unmodifiableMap(info.extras)));
        this.nativeView.initialize();
        ListenerRegistry6.INSTANCE.listeners.add(this);
        WebView view = nativeView.getWebView();
        // throw null raises NullPointerException; this happens after the session is already
        // registered as a listener.
        if (config == null) throw null;

        JSONObject o = new JSONObject();
        JsonHelper.put(o, "impressionOwner", config.impressionOwner);
        JsonHelper.put(o, "mediaEventsOwner", config.mediaEventsOwner);
        JsonHelper.put(o, "creativeType", config.creativeType);
        JsonHelper.put(o, "impressionType", config.impressionType);
        // Always sent as true, whatever the config holds.
        JsonHelper.put(o, "isolateVerificationScripts", Boolean.TRUE);
        OmidBridge.injectJavascript(view, "init", o);
    }

    /**
     * Returns null until something replaces the empty ViewRef set in the constructor.
     */
    public final View getView() {
        return (View) this.viewRef.get();
    }
}
