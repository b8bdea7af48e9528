/*
 * Immutable holder for a response's request id, action, JSON payload and debug flag, plus an app
 * id taken from the config's versionName.
 */
package app.core;

import org.json.JSONObject;

public final class ResponseData {
    public final String requestId;
    public final String appId;
    public final String action;
    public final boolean debug;

    public final JSONObject payload;

    public ResponseData(String requestId, ConfigSource config, String action, JSONObject payload, boolean debug) {
        this.appId = config.versionName;

        this.payload = payload;

        this.requestId = requestId;

        this.action = action;

        this.debug = debug;
    }
}
