// Stand-in for SDK runtime switches: verbose value logging off, no extra response delay.
package app.core;

public final class RuntimeFlags {
    public static final boolean enabled = false;
    public static final ConfigValue responseDelay = ConfigValue.ofLong("", 0L);
}
