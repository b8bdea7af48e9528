// Stand-in for a Mobile Ads SDK internal: holds the shared defaults a view flow is built from.
package app.core;

public final class ThrowDefaults {
    public static final ThrowData instance = new ThrowData();

    private ThrowDefaults() {
    }
}
