/*
 * Provider that, on each get, pulls a ProvidedService from the delegate and wraps it in a new
 * ServiceRef.
 */
package app.core;

public final class ProviderWrapper3 implements ClientListener {
    public final Provider5 delegate;

    public ProviderWrapper3(ContextHolder2 contextHolder, Provider5 provider5) {
        this.delegate = provider5;
    }

    @Override
    public final Object get() {
        ProvidedService service = (ProvidedService) this.delegate.get();
        return new ServiceRef(service);
    }
}
