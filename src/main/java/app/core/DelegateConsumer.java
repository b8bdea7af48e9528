/*
 * Passes the stored ListMessage to onUpdate on each object it receives; an object that is not a
 * ViewCallbacks throws ClassCastException.
 */
package app.core;

public final class DelegateConsumer implements ThrowingConsumer {
    public final ListMessage delegate;

    @Override
    public final void accept(Object obj) {
        ListMessage message = delegate;
        ((ViewCallbacks) obj).onUpdate(message);
    }

    public DelegateConsumer(ListMessage delegate) {
        this.delegate = delegate;
    }
}
