/*
 * Supplies a one-element set pairing the handler from the source provider with the inline
 * executor; a new set is built on each call.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class SetProvider implements ClientListener {
    public final Provider5 source;

    public SetProvider( ViewComponents2 viewComponents2, Provider5 source ) {
        super();
        this.source = source;
    }

    @Override
    public final Object get() {
        SessionCompletionListener handler = (SessionCompletionListener) this.source.get();
        // The cast fails if the source returns any other type.
        Set<ValueExecutorPair> singleton = Collections.singleton(new ValueExecutorPair(handler, AdExecutors.inlineExecutor));
        Preconditions2.checkNotNull(singleton);
        return singleton;
    }
}
