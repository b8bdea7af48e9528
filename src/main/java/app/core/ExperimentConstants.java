/*
 * Holds one shared string config value, created through ConfigValue.ofString.
 */
package app.core;

public final class ExperimentConstants {
    public static final ConfigValue EXPERIMENT_ID = ConfigValue.ofString("gads:pan:experiment_id", "");
}
