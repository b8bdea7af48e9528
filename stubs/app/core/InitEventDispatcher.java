package app.core;

import java.util.Set;

// Stand-in for the Mobile Ads initialization event hub: the listeners (with their executors) told
// that initialization started.
public final class InitEventDispatcher extends ListenerRegistry5 {
    public InitEventDispatcher(Set listeners) {
        super(listeners);
    }
}
