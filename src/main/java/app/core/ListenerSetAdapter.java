/*
 * Handles an ad failure by wrapping the error in a callback consumer and dispatching that consumer
 * across the registered listener set.
 */
package app.core;

import java.util.Set;

public final class ListenerSetAdapter extends ListenerRegistry5
    implements AdFailureListener
{

    @Override
    public final void accept(AdError3 error)
    {
        dispatch(new ThrowCallbackConsumer(error));
    }

    public ListenerSetAdapter(Set set)
    {
        super(set);
    }
}
