// Stand-in for a Mobile Ads SDK internal: whether ad debug logging is on; it never is here.
package app.core;

public final class AdDebugLog {
    private AdDebugLog() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
