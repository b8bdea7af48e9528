/** Stand-in for a Mobile Ads SDK internal: the delegate a signals loader is built with. */
package app.core;

public class ProviderDelegate {
}
