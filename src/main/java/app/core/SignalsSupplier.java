/*
 * Supplier returning ComponentPair.create() on each get(); the constructor ignores its module
 * argument.
 */
package app.core;

public final class SignalsSupplier implements ClientListener {

    public SignalsSupplier(SignalsModule module) {
    }

    @Override
    public final Object get() {
        return ComponentPair.create();
    }
}
