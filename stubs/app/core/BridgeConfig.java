// Stand-in for a Mobile Ads SDK internal: the bridge config.
package app.core;

public class BridgeConfig {
}
