/*
 * Provider whose get returns a new EmptyHolder25 on every call.
 */
package app.core;

public final class ProviderStub implements ClientListener {
    public ProviderStub(DefaultFactory factory) {
    }

    @Override
    public final Object get() {
        return new EmptyHolder25();
    }
}
