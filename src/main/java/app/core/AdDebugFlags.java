/*
 * Declares three boolean flag values as shared static constants, each keyed by a string name and
 * defaulting to false.
 */
package app.core;

public final class AdDebugFlags {

    public static final FlagValue forceDynamiteLoadingEnabled =
            FlagValue.ofBoolean("gad:force_dynamite_loading_enabled", false);

    public static final FlagValue forceLocalLoadingEnabled =
            FlagValue.ofBoolean("gad:force_local_loading_enabled", false);

    public static final FlagValue sdkCsiWriteToFile =
            FlagValue.ofBoolean("gads:sdk_csi_write_to_file", false);
}
