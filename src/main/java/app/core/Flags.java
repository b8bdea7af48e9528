package app.core;

/**
 * Final, so it cannot be subclassed; instances hold no state, and the class holds some ad flags.
 */
public final class Flags {
    /** Ad flags its callers read through the flag store; each keeps its off default. */
    public static final Flag<Boolean> ASYNC_WEBVIEW_DESTROY = Flag.ofBoolean(0, "", false);
    public static final Flag<Boolean> BLOCK_BACKGROUND_SHOW = Flag.ofBoolean(0, "", false);
    public static final Flag<Boolean> DYNAMIC_LOOKUP_ENABLED = Flag.ofBoolean(0, "", false);
    public static final Flag<Boolean> PACKAGE_LOOKUP_ENABLED = Flag.ofBoolean(0, "", false);
    public static final Flag<Boolean> REPORT_BACKGROUND_SHOW = Flag.ofBoolean(0, "", false);
    public static final Flag<Boolean> reportAttestationErrors = Flag.ofBoolean(0, "", false);
    public static final Flag<Boolean> useExtraSource = Flag.ofBoolean(0, "", false);
    public static final Flag<Boolean> useFlaggedSource = Flag.ofBoolean(0, "", false);
    public static final Flag<Boolean> webResourcing = Flag.ofBoolean(0, "", false);
}
