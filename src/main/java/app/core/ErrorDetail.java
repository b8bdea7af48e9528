/*
 * Error value made of a code, a message, a domain and an optional cause. It can become an AdError3
 * or nested JSON, and toString pretty-prints that JSON with a two-space indent.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorDetail {
    public final ErrorDetail cause;
    public final String domain;
    public final int code;
    public final String message;

    public ErrorDetail(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = null;
    }

    public final AdError3 toAdError() {
        ErrorDetail errorDetail = this.cause;
        // Only one level of cause is carried over; the cause's own cause is dropped.
        return new AdError3(this.code, this.message, this.domain, errorDetail == null ? null : new AdError3(errorDetail.code, errorDetail.message, errorDetail.domain, null, null), null);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Code", this.code);
        json.put("Message", this.message);
        json.put("Domain", this.domain);
        ErrorDetail errorDetail = this.cause;
        if (errorDetail == null) {
            // A missing cause is written as the string "null", not as JSON null.
            json.put("Cause", "null");
        } else {
            // Recurses down the cause chain, nesting each cause's JSON inside its parent.
            json.put("Cause", errorDetail.toJson());
        }
        return json;
    }

    public String toString() {
        try {
            return toJson().toString(2);
        } catch (JSONException e) {
            // A JSONException is not passed on; a fixed message is returned instead.
            return "Error forming toString output.";
        }
    }

    public ErrorDetail(int code, String message, String domain, ErrorDetail cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }
}
