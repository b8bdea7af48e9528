/*
 * Supplies a new Clock2 on each get() call and keeps no state.
 */
package app.core;

public final class DefaultHolderFactory implements ClientListener {

    @Override
    public final Object get() {
        return new Clock2();
    }
}
