package app.core;

/**
 * Config flags.
 */
public final class AdConfigFlags {
    /**
     * Defaults: URL generation is off, domains are semicolon-separated, and the URL cache holds at
     * most 200 entries.
     */
    public static final ConfigValue urlGenerationEnabled =
            ConfigValue.ofBoolean("gads:separate_url_generation:enabled", false);

    public static final ConfigValue requestDomains =
            ConfigValue.ofString("gads:google_ad_request_domains",
                    "googleads.g.doubleclick.net;pubads.g.doubleclick.net");
    public static final ConfigValue urlCacheMaxSize =
            ConfigValue.ofLong("gads:url_cache:max_size", 200L);

    /**
     * The holder of the SDK's server-side (Phenotype) flags, read as instance.get().value(). No
     * server is asked here, and the compiled default of the flag AdConfigSupplier reads is not
     * known, so it answers null.
     */
    public static final Holder instance = new Holder();

    public static final class Holder {
        private final Flags flags = () -> null;

        public Flags get() {
            return flags;
        }
    }

    public interface Flags {
        Object value();
    }
}
