// Stand-in for a Mobile Ads SDK internal: the ad service config.
package app.core;

public class AdServiceConfig {
}
