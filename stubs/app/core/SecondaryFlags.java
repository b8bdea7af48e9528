// Stand-in for a Mobile Ads SDK internal: a client flag; it keeps its empty default.
package app.core;

public final class SecondaryFlags {
    public static final ConfigValue FLAG = ConfigValue.ofString("", "");
}
