// Stand-in for a Mobile Ads SDK internal: the base of a native ad image (drawable, uri, scale, size).
package app.core;

public abstract class NativeAdBase implements NativeAdImageRef {
}
