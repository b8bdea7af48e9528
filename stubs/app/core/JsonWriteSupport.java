// Stand-in for a Mobile Ads SDK internal: a flag read before a JSON payload is written (none set).
package app.core;

public final class JsonWriteSupport {
    public static int flags;

    private JsonWriteSupport() {
    }
}
