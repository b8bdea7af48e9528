/*
 * get() returns the delegate's value; the delegate must be an ExecutorClockProvider, or the cast
 * throws.
 */
package app.core;

public final class ExecutorClockAdapter implements ClientListener {
    public final Provider5 delegate;

    public ExecutorClockAdapter(Provider5 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return ((ExecutorClockProvider) delegate).get();
    }
}
