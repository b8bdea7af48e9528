/*
 * Passes onComplete to registered listeners through the inherited dispatch, casting each listener
 * to Callback9.
 */
package app.core;

import java.util.Set;

public final class CompositeListener extends ListenerRegistry5 implements Callback9 {
    public CompositeListener(Set set) {
        super(set);
    }

    @Override
    public final void onComplete() {
        dispatch(listener -> ((Callback9) listener).onComplete());
    }
}
