// Stand-in for the Volley network (BasicNetwork) of the ads request queue: it performs a request over its HTTP
// stack. No HTTP stack is bundled, so nothing is sent and no response comes back.
package app.core;

public class BaseInterceptor {
    public final NetworkStack stack;

    public BaseInterceptor(NetworkStack stack) {
        this.stack = stack;
    }

    /** A request of the ads request queue: its method (0 is GET) and URL. */
    public static class NetworkRequest {
        public final int method;
        public final String url;

        public NetworkRequest(int method, String url) {
            this.method = method;
            this.url = url;
        }
    }

    /** The network response to request, or null when there is none. */
    public Object handle(NetworkRequest request) throws InterceptException {
        return null;
    }
}
