// Stand-in for a Mobile Ads SDK internal: the ad event delegate, the mediation adapter listener
// that an ad's events reach through the listener proxy. No ad loads here, so it passes on nothing
// (the no-op listener of RuntimeSnapshot).
package app.core;

public class AdEventDelegate extends RuntimeSnapshot {
}
