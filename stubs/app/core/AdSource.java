// Stand-in for a Mobile Ads SDK internal: the source an ad format's loads go through (a request pipeline over
// the preloaded ads, or a plain loader).
package app.core;

public interface AdSource {
}
