// Stand-in for a Mobile Ads SDK internal: an ad listener that notifies its status.
package app.core;

public interface NotifyingAdListener {
}
