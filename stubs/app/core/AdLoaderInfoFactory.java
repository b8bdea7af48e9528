// Stand-in for a Mobile Ads SDK internal: the ad loader info factory.
package app.core;

public class AdLoaderInfoFactory {
}
