// Stand-in for the measurement SDK's log helper: wraps an app id so that logs show it only in part.
package app.core;

public final class LogSanitizer {
    private LogSanitizer() {
    }

    /** The value to log in place of the id: its first characters, or null for null. */
    public static Object sanitize(String id) {
        if (id == null) {
            return null;
        }
        return id.length() <= 4 ? id : id.substring(0, 4) + "...";
    }
}
