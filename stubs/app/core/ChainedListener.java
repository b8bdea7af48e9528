// Stand-in for a Mobile Ads SDK internal: a listener that can be chained behind an ad event hub.
package app.core;

public interface ChainedListener {
}
