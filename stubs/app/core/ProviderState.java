/** Stand-in for a Mobile Ads SDK internal: the provider state a rewarded ad presenter is built with. */
package app.core;

public class ProviderState {
}
