/*
 * Supplier that returns a new MessageBuilder on each get() call.
 */
package app.core;

public final class NewInstanceSupplier implements ClientListener {

    @Override
    public final Object get() {
        return new MessageBuilder();
    }
}
