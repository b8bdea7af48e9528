/*
 * Turns response headers into a CacheEntryData: parseCacheHeaders reads Date, Cache-Control,
 * Expires, Last-Modified and ETag, then derives the soft and hard expiry times, with parseSeconds
 * and parseDateAsEpoch turning unreadable values into 0.
 */
package app.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** Reads an HTTP response's caching headers into a cache entry. */
public final class ResponseHeaderParser {
    private static final String RFC1123_FORMAT = "EEE, dd MMM yyyy HH:mm:ss zzz";

    private ResponseHeaderParser() {
    }

    /**
     * The cache entry of a response: its body, ETag, dates and the times until it is stale (soft
     * TTL) and until it expires (TTL), from Cache-Control (max-age, stale-while-revalidate,
     * must-revalidate) or else from Expires against Date. Null when the response may not be cached
     * (no-cache, no-store) or has no headers.
     */
    public static CacheEntryData parseCacheHeaders(NetworkResponse response) {
        // now is taken once so both expiry times share the same base.
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headers;
        if (headers == null) {
            return null;
        }
        long serverDate = 0;
        long lastModified = 0;
        long serverExpires = 0;
        long softExpire = 0;
        long finalExpire = 0;
        long maxAge = 0;
        long staleWhileRevalidate = 0;
        boolean hasCacheControl = false;
        boolean mustRevalidate = false;

        String headerValue = headers.get("Date");
        if (headerValue != null) {
            serverDate = parseDateAsEpoch(headerValue);
        }
        headerValue = headers.get("Cache-Control");
        if (headerValue != null) {
            hasCacheControl = true;
            // Directives are separated by a comma and usually a space, hence the trim; no-cache or
            // no-store anywhere stops parsing and yields null.
            for (String token : headerValue.split(",", 0)) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                } else if (token.startsWith("max-age=")) {
                    // 8 and 23 are the lengths of the directive names with their equals sign;
                    // max-age=abc becomes 0 through parseSeconds.
                    maxAge = parseSeconds(token.substring(8));
                } else if (token.startsWith("stale-while-revalidate=")) {
                    staleWhileRevalidate = parseSeconds(token.substring(23));
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    mustRevalidate = true;
                }
            }
        }
        headerValue = headers.get("Expires");
        if (headerValue != null) {
            serverExpires = parseDateAsEpoch(headerValue);
        }
        headerValue = headers.get("Last-Modified");
        if (headerValue != null) {
            lastModified = parseDateAsEpoch(headerValue);
        }
        String serverEtag = headers.get("ETag");

        if (hasCacheControl) {
            // Seconds become milliseconds: max-age=60 with stale-while-revalidate=30 gives soft
            // now + 60000 and hard now + 90000; must-revalidate drops the grace, so both are now +
            // 60000; Cache-Control without max-age leaves both at now.
            softExpire = now + maxAge * 1000;
            finalExpire = mustRevalidate ? softExpire : softExpire + staleWhileRevalidate * 1000;
        } else if (serverDate > 0 && serverExpires >= serverDate) {
            softExpire = now + (serverExpires - serverDate);
            finalExpire = softExpire;
        }

        CacheEntryData entry = new CacheEntryData();
        entry.data = response.data;
        entry.etag = serverEtag;
        entry.softTtl = softExpire;
        entry.ttl = finalExpire;
        entry.serverDate = serverDate;
        entry.lastModified = lastModified;
        entry.responseHeaders = headers;
        return entry;
    }

    private static long parseSeconds(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An RFC 1123 date in milliseconds since the epoch; 0 when it cannot be read. */
    public static long parseDateAsEpoch(String dateStr) {
        // A new SimpleDateFormat per call, since instances are not thread-safe; Locale.US keeps
        // English day and month names parseable under any device locale.
        SimpleDateFormat format = new SimpleDateFormat(RFC1123_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(dateStr).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
