/*
 * Immutable holder that pairs a DelayedTimer with a SettingsListener, both fixed when it is built.
 */
package app.core;

public final class AdPair {
    public final DelayedTimer primary;
    public final SettingsListener secondary;

    public AdPair(DelayedTimer primary, SettingsListener secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
