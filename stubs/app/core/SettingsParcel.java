package app.core;

/**
 * Stand-in for the Mobile Ads video options parcel: the flags it carries.
 */
public final class SettingsParcel {
    public boolean enabled;
    public boolean verbose;
    public boolean strict;
}
