// Stand-in for a Mobile Ads SDK internal: the ad presenter base.
package app.core;

public class AdPresenterBase {
}
