// Stand-in for a Mobile Ads SDK internal: the set of an ad's click listeners.
package app.core;

import java.util.Set;

public final class NodeSource extends ListenerRegistry5 {
    public NodeSource(Set listeners) {
        super(listeners);
    }
}
