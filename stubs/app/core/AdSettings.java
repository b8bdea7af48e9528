// Stand-in for a Mobile Ads SDK internal: the ad settings.
package app.core;

public class AdSettings {
}
