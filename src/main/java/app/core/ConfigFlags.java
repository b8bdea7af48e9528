package app.core;

/**
 * Reports whether a flag is at its default and whether it is enabled.
 */
public interface ConfigFlags {
    /** Read only to load the flags. */
    ConfigFlag DEFAULT = null;
    /** The prefix of the scripts an interstitial's events are sent to (none set). */
    Flag<String> eventScriptPrefix = Flag.ofString("", "");
    boolean isDefault();
    boolean isEnabled();
}
