// Stand-in for a Mobile Ads SDK internal: the ad listener group.
package app.core;

public class AdListenerGroup {
}
