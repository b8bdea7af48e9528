// Stand-in for a Mobile Ads SDK internal: the bundle query info setter.
package app.core;

public class BundleQueryInfoSetter {
}
