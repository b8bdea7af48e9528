/** Stand-in for the Mobile Ads SDK's ad request info: what a request is, for whom, and where its content comes from. */
package app.core;

import android.content.Context;

import org.json.JSONObject;

public class RequestInfo {
    public String requestId;
    public Object source;
    public String format;
    public JSONObject json;
    public boolean isNative;
    public String contentUrl;
    public Object[] dependencies;

    public RequestInfo(String requestId, Object source, String format, JSONObject json, boolean isNative) {
        this.requestId = requestId;
        this.source = source;
        this.format = format;
        this.json = json;
        this.isNative = isNative;
    }

    /** The request context the graph builds from its client, session, app id, package, context, settings, clock and config. */
    public RequestInfo(Object client, Object session, Object appId, String packageName, Context context, Object holder,
            Object settings, Object clock, Object config) {
        this.dependencies = new Object[] {client, session, appId, packageName, context, holder, settings, clock, config};
        this.format = packageName;
    }
}
