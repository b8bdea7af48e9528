/*
 * Provider that ignores its module and builds a new Context2 on each get call.
 */
package app.core;

public final class ProviderFactory6 implements ClientListener {
    public ProviderFactory6(ProviderModule module) {
    }

    @Override // app.core.ClientListener
    public final Object get() {
        return new Context2();
    }
}
