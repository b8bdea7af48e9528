// Stand-in for a Mobile Ads SDK internal: a native ad image as the ad's assets refer to it.
package app.core;

public interface NativeAdImageRef {
}
