package app.core;

// Feature flag values for various ad-related settings.
public final class AdFlags {
    /**
     * Each flag pairs a namespaced key with a boolean value.
     */
    public static final FlagValue adKeyEnabled = FlagValue.ofBoolean("gads:ad_key_enabled", true);
    public static final FlagValue adShieldInstrumentation = FlagValue.ofBoolean("gads:adshield:enable_adshield_instrumentation", false);
    /** Off by default: app open ads load synchronously, and no hardware acceleration is checked. */
    public static final FlagValue ASYNC_LOAD = FlagValue.ofBoolean("gads:app_open_ad_async_load:enabled", false);
    public static final Flag<Boolean> bannerAccelCheckEnabled = Flag.ofBoolean(1, "gads:banner_hardware_acceleration_check:enabled", false);
    public static final Flag<Boolean> nativeAccelCheckEnabled = Flag.ofBoolean(1, "gads:native_hardware_acceleration_check:enabled", false);
}
