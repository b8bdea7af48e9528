/*
 * Supplies a new ComponentInstance on every get() call.
 */
package app.core;

public final class ComponentInstanceFactory implements ClientListener {
    @Override
    public final Object get() {
        return new ComponentInstance();
    }
}
