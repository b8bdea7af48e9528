/*
 * Listener whose get returns the wrapped SettingsHolder4's gotoSet, read at each call.
 */
package app.core;

public final class ValueHolder5
implements ClientListener {
    public final SettingsHolder4 source;

    public ValueHolder5(SettingsHolder4 settingsHolder4) {
        this.source = settingsHolder4;
    }

    @Override
    public final Object get() {
        return this.source.gotoSet;
    }
}
