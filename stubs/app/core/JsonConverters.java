// Stand-in for a Mobile Ads SDK internal: the JSON object converter an ad response is read with.
package app.core;

public final class JsonConverters {
    public static final JsonObjectConverter NORMALIZER = new JsonObjectConverter();

    private JsonConverters() {
    }
}
