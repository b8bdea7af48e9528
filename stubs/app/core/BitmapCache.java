// Stand-in for a Mobile Ads SDK internal: a bitmap cache.
package app.core;

public class BitmapCache {
}
