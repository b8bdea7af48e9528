/** Stand-in for a Mobile Ads SDK internal: the config a composite component is built with. */
package app.core;

public class ProviderConfig {
}
