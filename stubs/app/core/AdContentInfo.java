// Stand-in for a Mobile Ads SDK internal: the ad options handed to the ad loader service.
package app.core;

public final class AdContentInfo {
}
