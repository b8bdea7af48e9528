// Stand-in for a Mobile Ads SDK internal: the listener that untracks an active view once its load
// completes, holding the load's state.
package app.core;

import java.util.Map;

public class LoadOwner implements ResultCallback6 {
    public final Object owner;
    public LoadState state;

    public LoadOwner(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object obj, Map map) {
    }

    /** The state of the load: its settings holder. */
    public static final class LoadState {
        public ConfigHolder2 holder;
    }
}
