// Stand-in for a Mobile Ads SDK internal: the default JSON object converter of the client context.
package app.core;

public final class JsonDefaults {
    public static final JsonObjectConverter converter = new JsonObjectConverter();

    private JsonDefaults() {
    }
}
