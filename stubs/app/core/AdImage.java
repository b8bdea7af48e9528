// Stand-in for a Mobile Ads SDK internal: the ad image.
package app.core;

public class AdImage {
}
