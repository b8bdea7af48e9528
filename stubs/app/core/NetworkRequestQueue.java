// Stand-in for a Mobile Ads SDK internal (its bundled request queue): takes network requests; none
// is ever sent.
package app.core;

public class NetworkRequestQueue {
    public NetworkRequestQueue(Object... values) {
    }

    public void start() {
    }

    public Object add(Object request) {
        return request;
    }
}
