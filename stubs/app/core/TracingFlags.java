// Stand-in for a Mobile Ads SDK internal: the load-tracing switch; off.
package app.core;

public final class TracingFlags {
    public static final ConfigValue ENABLED = ConfigValue.ofBoolean("", false);
}
