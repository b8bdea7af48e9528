// Stand-in for a Mobile Ads SDK internal: the proxy of a remote instream ad load callback.
package app.core;

public class InstreamAdLoadCallbackProxy {
    public InstreamAdLoadCallbackProxy(Object... values) {
    }
}
