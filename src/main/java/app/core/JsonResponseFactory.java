/*
 * Parses a JSON response through the injected parser factory and wraps the result, a fresh
 * listener proxy and the base URL in a tagged value.
 */
package app.core;

import org.json.JSONObject;

public final class JsonResponseFactory implements JsonResponseParser2 {

    public final JsonParserFactory parser;

    public JsonResponseFactory(JsonParserFactory parser) {
        this.parser = parser;
    }

    @Override
    public final TaggedValue parse(String baseUrl, JSONObject data) throws WrappedException3 {
        RemoteFlagWrapper instance = parser.createParser(baseUrl, data);
        AdListenerProxy listener = new AdListenerProxy();

        return new TaggedValue(instance, listener, baseUrl);
    }
}
