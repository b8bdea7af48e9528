package app.core;

// Feature flag values for various ad-related settings.
public final class AdFlags {
    /**
     * Each flag pairs a namespaced key with a boolean value.
     */
    public static final FlagValue adKeyEnabled = FlagValue.ofBoolean("gads:ad_key_enabled", true);
    public static final FlagValue adShieldInstrumentation = FlagValue.ofBoolean("gads:adshield:enable_adshield_instrumentation", false);
}
