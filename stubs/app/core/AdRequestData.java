// Stand-in for a Mobile Ads SDK internal: the ad request data.
package app.core;

public class AdRequestData {
}
