// Stand-in for a Mobile Ads SDK internal: the adapter config.
package app.core;

public class AdapterConfig {
}
