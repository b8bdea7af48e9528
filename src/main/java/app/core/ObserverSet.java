/*
 * Fans StateListener callbacks out through the dispatch method of the ListenerRegistry5 base,
 * passing each event as an action on a listener; a status change is passed as a SuccessListener
 * built from the new state.
 */
package app.core;

import java.util.Set;

public final class ObserverSet extends ListenerRegistry5 implements StateListener {

    public ObserverSet(Set mainThreadListenerSet) {
        super(mainThreadListenerSet);
    }

    @Override
    public final void onStatusChanged(StatusInfo state) {
        dispatch(new SuccessListener(state));
    }

    @Override
    public final void onBegin() {
        dispatch(listener -> ((StateListener) listener).onBegin());
    }

    @Override
    public final synchronized void onEnd() {
        dispatch(listener -> ((StateListener) listener).onEnd());
    }
}
