/*
 * Writes the provider's config under the key gms_sdk_env into each JSONObject it receives.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class VersionConstantsWriter implements ValueCallback2 {
    public final JsonConfigProvider constants;

    public VersionConstantsWriter(JsonConfigProvider constants) {
        this.constants = constants;
    }

    @Override
    public final void onValue(Object obj) {
        JsonConfigProvider cc = this.constants;
        JSONObject object = (JSONObject) obj;
        // A null provider throws NullPointerException. A JSONException from put is only logged, so
        // the object may lack the key.
        if (cc == null) {
            throw null;
        }
        try {
            object.put("gms_sdk_env", cc.config);
        } catch (JSONException e) {
            Log2.error("Failed putting version constants.");
        }
    }
}
