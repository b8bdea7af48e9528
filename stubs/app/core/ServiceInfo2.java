package app.core;

/**
 * Stand-in for the Mobile Ads SDK's preload config of one ad format, as its request dispatcher and
 * signal loaders take it; the dispatcher reads the config holder behind it.
 */
public interface ServiceInfo2 {
}
