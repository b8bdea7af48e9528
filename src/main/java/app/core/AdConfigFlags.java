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
}
