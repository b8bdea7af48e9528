// Stand-in for a Mobile Ads SDK internal: the bridge host.
package app.core;

public class BridgeHost {
    public Object config;
}
