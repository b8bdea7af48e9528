/*
 * Decides whether a response may be stored in a cache, using its status code, its cache headers
 * and the request's cache headers. The constructor only keeps the request and the response.
 */
package app.core;

public final class CacheStrategy {
    public final HttpRequest request;
    public final Response response;

    public CacheStrategy(HttpRequest request, Response response, Factory factory) {
        super();
        this.request = request;
        this.response = response;
    }

    public static boolean isCacheable(Response response, HttpRequest request) {
        int code = response.code;
        switch(code) {
            case 200: 
            case 203: 
            case 204: 
            case 300: 
            case 301: 
            case 308: 
            case 404: 
            case 405: 
            case 410: 
            case 414: 
            // These codes are cacheable by default and are subject only to the no-store check
            // below.
            case 501: {
                break;
            }
            case 302: 
            case 307: {
                // Redirects are cached only with explicit expiry or cache headers.
                String expires = response.headers.get("Expires");
                if(expires == null && response.getCacheControl().maxAgeSeconds == -1 && !response.getCacheControl().isPublic && !response.getCacheControl().isPrivate) {
                    return false;
                }

                break;
            }
            default: {
                // Any other status code is never cached.
                return false;
            }
        }

        // A no-store directive on either side blocks caching; for example, a 200 response is
        // rejected when the request says no-store.
        return !response.getCacheControl().noStore && !request.getCacheControl().noStore;
    }
}
