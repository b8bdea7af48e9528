// Stand-in for a Mobile Ads SDK internal: the bridge host.
package app.core;

public class BridgeHost {
    public Object config;  // FIXME type (MetricsBuilder.java:187 MetricsBuilder.java:190)
}
