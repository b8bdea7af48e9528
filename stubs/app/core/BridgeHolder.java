// Stand-in for a Mobile Ads SDK internal: the bridge holder.
package app.core;

public class BridgeHolder {
    public Object bridge;
}
