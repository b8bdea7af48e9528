/*
 * Wraps each incoming event in its own consumer object and hands it to the inherited dispatch,
 * which works over the receiver set given to the constructor.
 */
package app.core;

import java.util.Set;

public final class CallbackDispatcher extends ListenerRegistry5 implements Listener {
    public CallbackDispatcher(Set receivers) {
        super(receivers);
    }

    @Override
    public final void onNewData(NonagonRequestParcel eventData) {
        dispatch(new CallbackConsumer(eventData));
    }

    @Override
    public final void onPacket(AdRequest2 requestData) {
        dispatch(new TaskSourceConsumer(requestData));
    }
}
