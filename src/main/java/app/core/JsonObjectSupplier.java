/*
 * Supplies the delegate's config JSON as a JSONObject and returns null when the text does not
 * parse. The delegate must be a ConfigProvider2, or the cast fails.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjectSupplier implements ClientListener {
  public final Provider5 delegate;

  public JsonObjectSupplier(Provider5 provider) {
    delegate = provider;
  }

  public final Object get() {
    AdRequestInfo2 adWebView = ((ConfigProvider2)this.delegate).getConfig();
    JSONObject jsonObject = null;
    try {
      jsonObject = new JSONObject(adWebView.configJson);
    } catch (JSONException unused) {
    }
    return jsonObject;
  }
}
