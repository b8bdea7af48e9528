/*
 * Consumer that casts its argument to ViewCallbacks and calls onStart with the stored ListMessage;
 * any other argument type throws ClassCastException.
 */
package app.core;

public final class SubscriptionBinder implements ThrowingConsumer {
    public final ListMessage listener;

    public SubscriptionBinder(ListMessage listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        ListMessage listener = this.listener;
        ViewCallbacks listener2 = (ViewCallbacks) obj;
        listener2.onStart(listener);
    }
}
