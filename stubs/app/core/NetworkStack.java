// Stand-in for a Mobile Ads SDK internal: the network stack of the request queue.
package app.core;

public class NetworkStack {
    public NetworkStack(Object... values) {
    }
}
