/** Stand-in for the app SDK's component runtime optional provider: empty until a provider is set, then it serves that provider's value. */
package app.core;

public class OptionalProvider<T> implements ValueProvider<T>, ResultCallbacks2<T> {
    public static final ResultCallbacks2.Listener NOOP_HANDLER = provider -> {
    };
    public static final ValueProvider EMPTY_PROVIDER = () -> null;

    public ResultCallbacks2.Listener<T> handler;
    public volatile ValueProvider<T> delegate;

    public OptionalProvider(ResultCallbacks2.Listener<T> handler, ValueProvider<T> delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public T get() {
        return delegate.get();
    }

    /**
     * Listeners queued while the delegate is empty never run in this stub, unlike Firebase's
     * OptionalProvider, whose set() runs them once a provider arrives.
     */
    @Override
    public void addListener(ResultCallbacks2.Listener<T> listener) {
        ValueProvider<T> available = null;
        synchronized (this) {
            if (delegate != EMPTY_PROVIDER) {
                available = delegate;
            } else {
                ResultCallbacks2.Listener<T> previous = handler;
                handler = previous == null ? listener : provider -> {
                    previous.onResult(provider);
                    listener.onResult(provider);
                };
            }
        }
        if (available != null) {
            listener.onResult(available);
        }
    }
}
