// Stand-in for a Mobile Ads SDK internal: the adapter listener bridge.
package app.core;

public class AdapterListenerBridge {
}
