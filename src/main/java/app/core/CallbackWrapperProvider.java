/*
 * Creates a new CallbackWrapper around the Callback taken from the wrapped provider on every get
 * call.
 */
package app.core;

public final class CallbackWrapperProvider implements ClientListener {
    public final Provider5 provider;

    public CallbackWrapperProvider(Provider5 provider) {
       this.provider = provider;
    }

    @Override
    public final Object get() {
        // Fails with ClassCastException if the provider yields anything other than a Callback.
        final Callback dependency = (Callback) provider.get();
        return new CallbackWrapper(dependency);
    }
}
