// Stand-in for a Mobile Ads SDK internal: the ad web view the SDK renders creatives in. Its
// calls do nothing: no creative is ever loaded, so there is no view, bridge or state to report.
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewParent;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;

public interface AdAsset extends AnalyticsSink {
    WebView getWebView();

    void setOmidSession(ObjectWrapper arg0);

    void sendEvent(String arg0, ArrayMap arg1);

    /** The size spec of what the web view renders (the native renderers set it); kept by none here. */
    default void setAdSpec(AdSpec spec) {
    }

    default void setReady(boolean ready) {
    }

    default void registerCallback(String name, ResultCallback6 callback) {
    }

    default void addCallback(String name, ResultCallback6 callback) {
    }

    default void addMessageListener(String name, OwnerMatchPredicate listener) {
    }

    default void removeMessageListener(String name, MapHandlerWrapper listener) {
    }

    default void postMessage(String name, JSONObject message) {
    }

    default void sendMessage(String name, JSONObject message) {
    }

    /** Sends a named event to the ad page's script (the bridge's call); no page listens here. */
    @Override
    default void logEvent(String name, java.util.Map params) {
    }

    @Override
    default void logEventJson(String name, JSONObject params) {
    }

    default void logEvent(String name, HashMap<Object, Object> params) {
    }

    default void loadAd(String url, String html, Object extras) {
    }

    default void loadData(String data, String mimeType, String encoding) {
    }

    default boolean isLoaded() {
        return false;
    }

    default void setLoaded(boolean loaded) {
    }

    default void onLoadFinished() {
    }

    default boolean requiresNewWebView() {
        return false;
    }

    default void setActive(boolean active) {
    }

    default void setCustomClose(boolean customClose) {
    }

    default void setDetached(boolean detached) {
    }

    default void setRunning(boolean running) {
    }

    default void prepare() {
    }

    default void resetState() {
    }

    default void beforePause() {
    }

    default void onPause() {
    }

    default void pauseTracking() {
    }

    default void stopTracking() {
    }

    default void destroy() {
    }

    default Object resolve() {
        return null;
    }

    default VideoPlaybackController getVideoController() {
        return null;
    }

    default Object getAttachHandle() {
        return null;
    }

    default Object getAttachHandler() {
        return null;
    }

    default Object getAdView() {
        return null;
    }

    default ServiceBridge2 getBridge() {
        return null;
    }

    default ServiceBridge2 getServiceBridge() {
        return null;
    }

    default AdClient getClient() {
        return null;
    }

    default View getView() {
        return null;
    }

    default View getOverlayView() {
        return null;
    }

    default View getPolicyOverlayView() {
        return null;
    }

    default LayoutParams getLayoutParams() {
        return null;
    }

    default ViewParent getParent() {
        return null;
    }

    default Context getContext() {
        return null;
    }

    default Context getHostContext() {
        return null;
    }

    default Renderer getRenderer() {
        return null;
    }

    /** Where the ad's renderer keeps its files. */
    final class Renderer {
        public String fileCache;
    }

    default void setOnTouchListener(TouchListener value) {
    }

    default void setOnClickListener(ClickListener value) {
    }

    default void registerInterface(String value, TrackActiveViewListener listener) {
    }

    default void setAdSize(ViewState value) {
    }

    default void setSession(SessionHandle value) {
    }
}
