package app.core;

public interface ResultCallbacks2<T> {
    public interface Listener<T> {
        /**
         * The result is delivered through a provider rather than as the value itself.
         */
        void onResult(ValueProvider<T> valueProvider);
    }
}
