/*
 * Declares config keys with defaults for a monitoring feature: a session sample rate of 0.0003 and
 * four boolean switches, all defaulting to true. cuiEnabled is the same object as enabled, so both
 * names refer to one setting.
 */
package app.core;

public final class CuiMonitoringFlags {
    public static final ConfigValue sessionSampleRate = ConfigValue.ofDouble("gads:cui_monitoring_session_sample_rate", 0.0003);
    public static final ConfigValue enabled = ConfigValue.ofBoolean("gads:cui_monitoring_enabled", true);
    public static final ConfigValue v2Enabled = ConfigValue.ofBoolean("gads:cui_monitoring_v2_enabled", true);
    public static final ConfigValue v3Enabled = ConfigValue.ofBoolean("gads:cui_monitoring_v3_enabled", true);
    public static final ConfigValue v4Enabled = ConfigValue.ofBoolean("gads:cui_monitoring_v4_enabled", true);
    /** The monitoring switch under the name the interstitial callback reads. */
    public static final ConfigValue cuiEnabled = enabled;
}
