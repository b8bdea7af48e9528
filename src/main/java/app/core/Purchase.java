/*
 * Wraps a purchase's JSON text and signature, parsing the JSON once at construction (which throws
 * JSONException if it is not an object) and reading fields from the parsed copy on demand.
 * Equality uses both strings while the hash uses only the JSON, so equal purchases always hash
 * alike.
 */
package app.core;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final String originalJson;
    public final JSONObject parsedJson;
    public final String signature;

    public Purchase(String json, String signature) throws JSONException {
        originalJson = json;
        this.signature = signature;
        parsedJson = new JSONObject(originalJson);
    }

    @Deprecated
    public ArrayList<String> getProductIds() {
        // A productIds array takes precedence over a single productId; with neither key the list
        // is empty.
        ArrayList<String> iDs = new ArrayList<>();
        JSONObject jsonObject = parsedJson;
        if (jsonObject.has("productIds")) {
            JSONArray optJSONArray = jsonObject.optJSONArray("productIds");
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    iDs.add(optJSONArray.optString(i));
                }
            }
        } else if (jsonObject.has("productId")) {
            iDs.add(jsonObject.optString("productId"));
        }
        return iDs;
    }

    @Override
    public String toString() {
        return "Purchase. Json: ".concat(String.valueOf(originalJson));
    }

    public String getToken() {
        // Prefers token and falls back to purchaseToken.
        return this.parsedJson.optString("token", this.parsedJson.optString("purchaseToken"));
    }

    public int getPurchaseState() {
        // A purchaseState of 4 maps to 2; any other value, including a missing field that defaults
        // to 1, maps to 1.
        return this.parsedJson.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Purchase)) {
            return false;
        }
        Purchase purchase = (Purchase) o;
        return TextUtils.equals(originalJson, purchase.originalJson) && TextUtils.equals(signature, purchase.signature);
    }

    @Override
    public int hashCode() {
        return originalJson.hashCode();
    }
}
