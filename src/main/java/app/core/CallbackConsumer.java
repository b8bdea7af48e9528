/*
 * When accepted, hands the stored request parcel to the listener's onNewData; the argument must be
 * a Listener or the cast throws ClassCastException.
 */
package app.core;

public final class CallbackConsumer implements ThrowingConsumer {
    public final NonagonRequestParcel callback;

    public CallbackConsumer(NonagonRequestParcel eventData) {
        this.callback = eventData;
    }

    @Override
    public final void accept(Object obj) {
        ((Listener) obj).onNewData(this.callback);
    }
}
