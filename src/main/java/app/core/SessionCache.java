/*
 * Caches one TaggedValue per path, built on first request from factory.create plus a new
 * AdEventForwarder. Lookups and inserts run under this object's lock and entries are never
 * removed, so later calls for the same path ignore their json argument.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class SessionCache implements JsonResponseParser2 {
    public final Map cache = new HashMap();
    public final JsonParserFactory factory;

    public SessionCache(JsonParserFactory factory) {
        this.factory = factory;
    }

    @Override
    public final TaggedValue parse(String path, JSONObject json) throws WrappedException3 {
        synchronized (this) {
            TaggedValue result = (TaggedValue) this.cache.get(path);
            if (result == null) {
                RemoteFlagWrapper flag = this.factory.create(path, json);
                AdEventForwarder forwarder = new AdEventForwarder();
                result = new TaggedValue(flag, forwarder, path);
                this.cache.put(path, result);
            }
            return result;
        }
    }
}
