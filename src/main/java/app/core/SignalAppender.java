/*
 * Receives a JSONObject, gets or creates its "pii" child and stores both signal strings in it
 * under "doritos" and "doritos_v2". A JSONException is logged and not rethrown.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds the doritos signals to the "pii" object of a JSON request.
 */
public final class SignalAppender implements ValueCallback2 {
  public final String doritosSignal;
  public final String doritosV2Signal;

  @Override
  public final void onValue(Object o) {
    // An argument that is not a JSONObject fails this cast with a ClassCastException.
    JSONObject jsonObj = (JSONObject) o;
    try {
      JSONObject pii = JsonHelper.getOrCreateObject(jsonObj, "pii");
      pii.put("doritos", doritosSignal);
      pii.put("doritos_v2", doritosV2Signal);
    } catch (JSONException e) {
      Log2.error("Failed putting doritos string.");
    }
  }

  public SignalAppender(String doritosSignal, String doritosV2Signal) {
    this.doritosSignal = doritosSignal;
    this.doritosV2Signal = doritosV2Signal;
  }
}
