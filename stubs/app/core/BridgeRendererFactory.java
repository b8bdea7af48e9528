// Stand-in for a Mobile Ads SDK internal: the bridge renderer factory.
package app.core;

public class BridgeRendererFactory {
}
