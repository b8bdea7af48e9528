/*
 * Declares two config flags: a string holding a server address, and an enable switch that defaults
 * to false.
 */
package app.core;

public final class CsiFlags {
    public static final ConfigValue csiServerFlag = ConfigValue.ofString("gads:sdk_csi_server", "https://csi.gstatic.com/csi");
    public static final ConfigValue csiEnabledFlag = ConfigValue.ofBoolean("gads:enabled_sdk_csi", false);
}
