// Stand-in for a Mobile Ads SDK internal: the ad loader impl.
package app.core;

public class AdLoaderImpl {
}
