/*
 * Builds one config holder and dispatcher pair per ad format and caches it in a map. On a miss it
 * reads six format-specific values from the global flag table, three integers and then three
 * strings, wraps them in a FormatConfig, and hands the holder to a new RequestDispatcher. Every
 * later call for that format returns the same cached pair, whatever context or providers it
 * passes.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;

/** Per-format cache of (ConfigHolder7, RequestDispatcher) pairs. */
public final class LoaderCache {

    // One pair per format.
    public final HashMap<AdFormat2, ServicePair2> cache = new HashMap<>();

    /**
     * Returns the existing pair for `format`, or builds and caches
     * a new one from the matching `FeatureFlags.*` values.
     */
    public final ServicePair2 loaderFor(AdFormat2 format,
                                        Context context,
                                        DeferredCallback2 locationProvider,
                                        ConfigHolder blockExtractor) {
        // A hit returns early, so the context and providers passed on this call are ignored.
        ServicePair2 cached = cache.get(format);
        if (cached != null) {
            return cached;
        }

        // Any format other than these three leaves cfg null, and a holder is still built and
        // cached from it.
        FormatConfig cfg = null;
        if (format == AdFormat2.Rewarded) {
            // Each cast throws ClassCastException if the stored flag value has a different type.
            cfg = new FormatConfig(context, format,
                    (Integer) Config2.instance.flags.get(FeatureFlags.C4),
                    (Integer) Config2.instance.flags.get(FeatureFlags.I4),
                    (Integer) Config2.instance.flags.get(FeatureFlags.K4),
                    (String) Config2.instance.flags.get(FeatureFlags.M4),
                    (String) Config2.instance.flags.get(FeatureFlags.E4),
                    (String) Config2.instance.flags.get(FeatureFlags.G4));
        } else if (format == AdFormat2.Interstitial) {
            cfg = new FormatConfig(context, format,
                    (Integer) Config2.instance.flags.get(FeatureFlags.D4),
                    (Integer) Config2.instance.flags.get(FeatureFlags.J4),
                    (Integer) Config2.instance.flags.get(FeatureFlags.L4),
                    (String) Config2.instance.flags.get(FeatureFlags.N4),
                    (String) Config2.instance.flags.get(FeatureFlags.F4),
                    (String) Config2.instance.flags.get(FeatureFlags.H4));
        } else if (format == AdFormat2.AppOpen) {
            cfg = new FormatConfig(context, format,
                    (Integer) Config2.instance.flags.get(FeatureFlags.Q4),
                    (Integer) Config2.instance.flags.get(FeatureFlags.S4),
                    (Integer) Config2.instance.flags.get(FeatureFlags.T4),
                    (String) Config2.instance.flags.get(FeatureFlags.O4),
                    (String) Config2.instance.flags.get(FeatureFlags.P4),
                    (String) Config2.instance.flags.get(FeatureFlags.R4));
        }

        ConfigHolder7 holder = new ConfigHolder7(cfg);
        RequestDispatcher dispatcher = new RequestDispatcher(holder, locationProvider, blockExtractor);
        ServicePair2 pair = new ServicePair2(holder, dispatcher);
        // Storing the pair after building it makes it the single instance for this format.
        cache.put(format, pair);
        return pair;
    }
}
