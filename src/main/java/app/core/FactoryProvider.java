/*
 * Returns a new ProvidedObject on every get call.
 */
package app.core;

public final class FactoryProvider implements ClientListener  {
    @Override
    public final Object get() {
        return new ProvidedObject();
    }
}
