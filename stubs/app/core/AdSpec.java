// Stand-in for a Mobile Ads SDK internal: the ad spec.
package app.core;

public class AdSpec {
}
