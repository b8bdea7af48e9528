/*
 * Supplies the owner's thisSet field, reading it anew on every get call.
 */
package app.core;

public final class ValueSupplier3 implements ClientListener {
    public final SettingsHolder4 owner;

    public ValueSupplier3(SettingsHolder4 owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return owner.thisSet;
    }
}
