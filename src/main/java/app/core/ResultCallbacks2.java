package app.core;

public interface ResultCallbacks2<T> {
    public interface Listener<T> {
        /**
         * The result is delivered through a provider rather than as the value itself.
         */
        void onResult(ValueProvider<T> valueProvider);
    }

    /** Hands the value's provider to the listener once the value is available (at once if it is). */
    void addListener(Listener<T> listener);
}
