// Stand-in for a Mobile Ads SDK internal: the bridge from an ad graph's listeners to the remote
// mediation adapter wrapper.
package app.core;

public class AdapterListenerBridge {
    public final RemoteFlagWrapper adapter;

    public AdapterListenerBridge(RemoteFlagWrapper adapter) {
        this.adapter = adapter;
    }
}
