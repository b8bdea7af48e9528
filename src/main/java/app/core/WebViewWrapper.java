package app.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONException;
import org.json.JSONObject;

@ParametersAreNonnullByDefault
public final class WebViewWrapper implements ResultEvent, JsonListener {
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
    MobileAdsClient sessionStore = SessionInfo.instance.sessionStore;
    boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
    if (isMainThread) {
      runnable.run();
    } else {
      ApiLevelChecks.handler.post(runnable);
    }
  }

  @Override
  public final void onJsonReceived(String command, JSONObject json) {
    Preconditions2.sendString(this, command, json.toString());
  }

  @Override
  public final void onFailure(String message) {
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
      json = SessionInfo.instance.sessionStore.toJson(params);
    } catch (JSONException e) {
      Logger5.warn("Could not convert parameters to JSON.");
      return;
    }
    Preconditions2.sendJson(this, event, json);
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
    webView.destroy();
  }

  @Override
  public final void onEvent(String name, String info) {
    Preconditions2.sendString(this, name, info);
  }

  @Override
  public final void logEventJson(String type, JSONObject data) {
    Preconditions2.sendJson(this, type, data);
  }
}
