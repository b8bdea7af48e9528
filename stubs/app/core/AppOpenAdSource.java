// Stand-in for a Mobile Ads SDK internal: the app open ad source.
package app.core;

public class AppOpenAdSource {
}
