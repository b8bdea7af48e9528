// Stand-in for a Mobile Ads SDK internal: the ad loader callback.
package app.core;

public interface AdLoaderCallback {
}
