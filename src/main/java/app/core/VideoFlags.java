/*
 * Declares one boolean flag for video metric reporting, off by default.
 */
package app.core;

public final class VideoFlags {

    public static final FlagValue metricReportingEnabled = FlagValue.ofBoolean("gads:video:metric_reporting_enabled", false);

}
