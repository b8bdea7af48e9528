// Stand-in for a Mobile Ads SDK internal: the reporter that an ad response load's outcome and latency go to;
// it reports nothing.
package app.core;

public final class TimeoutScheduler {
}
