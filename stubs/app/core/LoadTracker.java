// Stand-in for a Mobile Ads SDK internal: tracks an ad load.
package app.core;

public class LoadTracker {
}
