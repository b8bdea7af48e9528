// Stand-in for a Mobile Ads SDK internal: the app open ad source (the same kind of source as AdSource).
package app.core;

public interface AppOpenAdSource extends AdSource {
}
