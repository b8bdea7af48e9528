// Stand-in for Firebase components' lazy provider: it asks its delegate once, on first get(), and
// then keeps returning that instance.
package app.core;

public final class CachingProvider<T> implements ValueProvider<T> {
    private static final Object UNINITIALIZED = new Object();
    private volatile Object instance = UNINITIALIZED;
    private volatile ValueProvider<T> provider;

    public CachingProvider(ValueProvider<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
