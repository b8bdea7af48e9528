// Stand-in for a Mobile Ads SDK internal: the ad container base.
package app.core;

public class AdContainerBase {
}
