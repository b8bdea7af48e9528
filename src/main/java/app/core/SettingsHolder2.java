/*
 * Holds settings for one source. defaults starts as ServiceState.ENABLED, callbackState and
 * listener start null and can be reassigned, dirty starts false and fallback stays null.
 */
package app.core;

import javax.annotation.Nullable;

public final class SettingsHolder2 {
    @Nullable
    public final SettingsSource source;
    public final ServiceState defaults;
    public DefaultHolder2 callbackState;
    @Nullable
    public final NoOpHolder fallback = null;
    public boolean dirty;
    @Nullable
    public ResettableFlags listener;

    public SettingsHolder2(SettingsSource source) {
        this.defaults = ServiceState.ENABLED;
        this.callbackState = null;
        this.listener = null;
        this.source = source;
    }
}
