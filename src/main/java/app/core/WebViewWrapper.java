/*
 * Runs page scripts in a hidden web view built by WebViewFactory, turning each outgoing command
 * into a JavaScript call string evaluated on the main thread. toJson serializes payloads,
 * recursively turning nested maps and collections into JSON objects and arrays. Message listener
 * add and remove calls go to the web view, each wrapping the given processor in an adapter.
 * createListenerTracker wraps this engine in a ListenerTrackingBridge.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import java.util.Collection;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ParametersAreNonnullByDefault
public final class WebViewWrapper implements JsEngine {
  public final AdAsset webView;

  public WebViewWrapper(Context context, ConfigSource configService, AdConfig adConfig)
    throws WebViewInitException {
    WebViewFactory webViewFactory = ServiceLocator.INSTANCE.taskScheduler;
    this.webView = WebViewFactory.create(context,
      AdSizeUtils.empty(), "", false, false, null, null, configService,
      null, null, null, new WebResourceConfig(), null, null);
    ((View) this.webView).setWillNotDraw(true);
  }

  public static final void runOnMainThread(Runnable runnable) {
    // Callers already on the main thread run the task at once. Callers on any other thread have it
    // posted, so the method returns before the task runs.
    boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
    if (isMainThread) {
      runnable.run();
    } else {
      new Handler(Looper.getMainLooper()).post(runnable);
    }
  }

  /** Runs the script in the engine's web view, on the main thread. */
  public final void evaluate(final String script) {
    runOnMainThread(() -> {
      // The view is looked up when the task runs, not when it is queued; a null view drops the
      // script without notice.
      WebView view = webView.getWebView();
      if (view != null) {
        // The null callback means the script's result is discarded.
        view.evaluateJavascript(script, null);
      }
    });
  }

  /** Calls the script function with the argument as written, e.g. f("a") gives f("a");. */
  public final void sendString(String function, String argument) {
    evaluate(function + "(" + argument + ");");
  }

  public final void sendJson(String function, JSONObject argument) {
    // The JSON text goes in unquoted, so the object becomes a script literal, e.g. f({"a":1});.
    sendString(function, argument.toString());
  }

  /** Map values that are maps or lists become JSON objects and arrays; others are kept. */
  public static JSONObject toJson(Map params) throws JSONException {
    JSONObject json = new JSONObject();
    // Keys pass through String.valueOf, so a null key is stored as "null".
    for (Object key : params.keySet()) {
      json.put(String.valueOf(key), toJsonValue(params.get(key)));
    }
    return json;
  }

  private static Object toJsonValue(Object value) throws JSONException {
    if (value instanceof Map) {
      return toJson((Map) value);
    }
    if (value instanceof Collection) {
      JSONArray array = new JSONArray();
      for (Object item : (Collection) value) {
        // Each element is converted recursively, so a list of maps becomes an array of objects.
        array.put(toJsonValue(item));
      }
      return array;
    }
    // Null becomes JSONObject.NULL, because putting a plain null into a JSONObject removes the key
    // rather than storing it.
    return value == null ? JSONObject.NULL : value;
  }

  @Override
  public final void onJsonReceived(String command, JSONObject json) {
    sendString(command, json.toString());
  }

  @Override
  public final void onFailure(String message) {
    // The failure notice is delivered on the main thread, like script evaluation.
    runOnMainThread(new FailureNotifier(this, message));
  }

  @Override
  public final ListenerTrackingBridge createListenerTracker() {
    return new ListenerTrackingBridge(this);
  }

  @Override
  public final void logEvent(String event, Map params) {
    JSONObject json;
    try {
      json = toJson(params);
    } catch (JSONException e) {
      Logger5.warn("Could not convert parameters to JSON.");
      return;
    }
    sendJson(event, json);
  }

  @Override
  public final boolean isReady() {
    return webView.isLoaded();
  }

  @Override
  public final void onMessageAdded(String type, ResultCallback6 messageProcessor) {
    webView.addMessageListener(type, new OwnerMatchPredicate(messageProcessor));
  }

  @Override
  public final void onMessageRemoved(String type, ResultCallback6 messageProcessor) {
    webView.removeMessageListener(type, new MapHandlerWrapper(this, messageProcessor));
  }

  @Override
  public final void release() {
    // Destroys the underlying web view; the engine is not meant for use afterwards.
    webView.destroy();
  }

  @Override
  public final void onEvent(String name, String info) {
    sendString(name, info);
  }

  @Override
  public final void logEventJson(String type, JSONObject data) {
    sendJson(type, data);
  }
}
