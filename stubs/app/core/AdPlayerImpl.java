// Stand-in for a Mobile Ads SDK internal: the ad player impl.
package app.core;

public class AdPlayerImpl {
}
