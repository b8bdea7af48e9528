/** Stand-in for the Mobile Ads SDK's bundled HTTP library response: a parsed result with its cache entry, or an error. */
package app.core;

public class ParsedResponse {
    /** The parsed result (null for an error). */
    public final Object response;
    public final CacheEntryData cacheEntry;
    public final ErrorInfo error;
    /** True when a later, final response will follow this one. */
    public boolean intermediate;

    /**
     * Public here; the library's response class builds these only through static factories.
     */
    public ParsedResponse(Object result, CacheEntryData cacheEntry) {
        this.response = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    public ParsedResponse(ErrorInfo error) {
        this.response = null;
        this.cacheEntry = null;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
