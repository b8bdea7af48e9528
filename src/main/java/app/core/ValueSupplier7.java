/*
 * ClientListener whose get() reads the owner's value field at each call rather than a stored
 * snapshot.
 */
package app.core;

public final class ValueSupplier7 implements ClientListener {
    public final SettingsHolder4 owner;

    public ValueSupplier7( SettingsHolder4 obj ){
        super();
        owner = obj;
    }

    @Override
    public final Object get() {
        return owner.value;
    }
}
