/*
 * Parses the Cache-Control header into flags and a max-age in seconds, ignoring any directive it
 * does not know.
 */
package app.core;

import java.util.Locale;

/** The Cache-Control directives of a response that the cache strategy reads. */
public final class CacheControl {
    public boolean noStore;
    public int maxAgeSeconds = -1;
    public boolean isPublic;
    public boolean isPrivate;

    public static CacheControl parse(Headers headers) {
        CacheControl result = new CacheControl();
        String value = headers.get("Cache-Control");
        // With no header, every flag stays false and maxAgeSeconds stays at -1.
        if (value == null) {
            return result;
        }
        for (String directive : value.split(",")) {
            // Trimmed and lowercased with Locale.US, so " Max-Age=60" still matches.
            String d = directive.trim().toLowerCase(Locale.US);
            if (d.equals("no-store")) {
                result.noStore = true;
            } else if (d.equals("public")) {
                result.isPublic = true;
            } else if (d.equals("private")) {
                result.isPrivate = true;
            } else if (d.startsWith("max-age=")) {
                try {
                    // Quotes are removed, so max-age="60" gives 60. A non-number gives -1, and a
                    // later max-age replaces an earlier one.
                    result.maxAgeSeconds = Integer.parseInt(d.substring(8).replace("\"", ""));
                } catch (NumberFormatException e) {
                    result.maxAgeSeconds = -1;
                }
            }
        }
        return result;
    }
}
