// Stand-in for a Mobile Ads SDK internal: the ad resize task.
package app.core;

public class AdResizeTask {
}
