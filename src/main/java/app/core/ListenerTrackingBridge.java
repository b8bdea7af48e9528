/*
 * Bridges script traffic to a MessageSink. JSON and string events go out through PageScripts with
 * this bridge as the target. Failures and listener add or remove calls pass straight to the
 * delegate. Each add or remove also updates a set of (type, listener) pairs: a removal records the
 * pair and a later add drops it, so the set holds pairs removed and not re-added.
 */
package app.core;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ListenerTrackingBridge implements JsonListener, MessageSink {
  public final HashSet registered;
  public final MessageSink delegate;

  public ListenerTrackingBridge(MessageSink delegate) {
    this.delegate = delegate;
    this.registered = new HashSet();
  }

  @Override
  public final void onJsonReceived(String command, JSONObject json) {
    PageScripts.sendString(this, command, json.toString());
  }

  @Override
  public final void onFailure(String type) {
    this.delegate.onFailure(type);
  }

  @Override
  public final void logEvent(String event, Map params) {
    JSONObject json;
    try {
      // If the parameters cannot be converted, a warning is logged and the event is dropped, not
      // sent.
      json = SessionInfo.instance.sessionStore.toJson(params);
    } catch (JSONException e) {
      Logger5.warn("Could not convert parameters to JSON.");
      return;
    }
    PageScripts.sendJson(this, event, json);
  }

  @Override
  public final void onMessageAdded(String type, ResultCallback6 listener) {
    this.delegate.onMessageAdded(type, listener);
    AbstractMap.SimpleEntry simpleEntry =
      new AbstractMap.SimpleEntry(type, listener);
    // SimpleEntry equality compares key and value, so this new entry matches one added earlier
    // with the same type and listener.
    this.registered.remove(simpleEntry);
  }

  @Override
  public final void onMessageRemoved(String type, ResultCallback6 listener) {
    this.delegate.onMessageRemoved(type, listener);
    AbstractMap.SimpleEntry simpleEntry =
      new AbstractMap.SimpleEntry(type, listener);
    this.registered.add(simpleEntry);
  }

  @Override
  public final void onEvent(String name, String info) {
    PageScripts.sendString(this, name, info);
  }

  @Override
  public final void logEventJson(String type, JSONObject data) {
    PageScripts.sendJson(this, type, data);
  }
}
