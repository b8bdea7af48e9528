/*
 * Builds a new TaskLabelLogger on each get() from the set given by the set provider, which must be
 * a SetProvider6, and from the event provider's event data.
 */
package app.core;

import java.util.Set;

public final class CombinedSetFactory implements ClientListener {
    public final Provider5 setProvider;
    public final Provider5 eventProvider;

    @Override
    public final Object get() {
        Set set;
        EventData eventData;
        set = ((SetProvider6) this.setProvider).get();
        eventData = (EventData) this.eventProvider.get();
        return new TaskLabelLogger(set, eventData);
    }

    public CombinedSetFactory(Provider5 setProvider, Provider5 eventProvider) {
        this.setProvider = setProvider;
        this.eventProvider = eventProvider;
    }
}
