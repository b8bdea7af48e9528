// Stand-in for a Mobile Ads SDK internal: the bridge factory.
package app.core;

public class BridgeFactory {
}
