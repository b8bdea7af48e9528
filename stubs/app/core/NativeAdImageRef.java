// Stand-in for a Mobile Ads SDK internal: a reference to a native ad image.
package app.core;

public class NativeAdImageRef {
}
