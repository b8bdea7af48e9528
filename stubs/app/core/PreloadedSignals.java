// Stand-in for a Mobile Ads SDK internal: signals preloaded for an interstitial.
package app.core;

public final class PreloadedSignals {
}
