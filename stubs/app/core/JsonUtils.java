// Stand-in for a Mobile Ads SDK internal: compares two JSON values by their text.
package app.core;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static boolean isEqual(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.toString().equals(b.toString());
    }
}
