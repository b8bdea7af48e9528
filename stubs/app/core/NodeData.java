// Stand-in for a Mobile Ads SDK internal: the node listeners of an ad snapshot.
package app.core;

import java.util.Set;

public final class NodeData extends ListenerRegistry5 {
    public NodeData(Set listeners) {
        super(listeners);
    }
}
