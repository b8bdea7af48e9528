/*
 * A callback that writes up to two optional JSON objects, as strings, into the Bundle it receives.
 */
package app.core;

import android.os.Bundle;

import javax.annotation.Nullable;

import org.json.JSONObject;

public final class JsonExtras implements ValueCallback2 {
    @Nullable
    public final JSONObject firstJson;
    @Nullable
    public final JSONObject secondJson;

    public JsonExtras(@Nullable JSONObject jSONObject, @Nullable JSONObject jSONObject2) {
        this.firstJson = jSONObject;
        this.secondJson = jSONObject2;
    }

    @Override // app.core.ValueCallback2
    public final void onValue(Object obj) {
        // The value must be a Bundle. Each null JSON object is skipped, so when both are null the
        // bundle is left unchanged.
        Bundle bundle = (Bundle) obj;
        JSONObject jSONObject2 = this.firstJson;
        if (jSONObject2 != null) {
            bundle.putString("", jSONObject2.toString());
        }
        JSONObject jSONObject3 = this.secondJson;
        if (jSONObject3 != null) {
            bundle.putString("", jSONObject3.toString());
        }
    }
}
