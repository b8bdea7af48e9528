/*
 * Declares two boolean flags under the debug-logging keys, and both default to false.
 */
package app.core;

public final class AdsDebugFlags {
    public static final FlagValue debugLoggingEnabled = FlagValue.ofBoolean("gads:debug_logging_feature:enable", false);
    public static final FlagValue interceptWebView = FlagValue.ofBoolean("gads:debug_logging_feature:intercept_web_view", false);
}
