/*
 * Builder step that, when applied, sets the stored ListMessage as the builder's settings.
 */
package app.core;

public final class SettingsAction implements BuilderAction {
    public final ListMessage source;

    public SettingsAction(final ListMessage source) {
        this.source = source;
    }

    @Override
    public final void apply(final ListBuilder3 builder) {
        builder.setSettings(this.source);
    }
}
