// Stand-in for a Mobile Ads SDK internal: the ad clock.
package app.core;

public class AdClock {
}
