// Stand-in for a Mobile Ads SDK internal: the ad view background task.
package app.core;

public class AdViewBackgroundTask {
}
