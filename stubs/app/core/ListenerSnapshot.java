// Stand-in for a Mobile Ads SDK internal: the set of the ad view's listeners.
package app.core;

import java.util.Set;

public final class ListenerSnapshot extends ListenerRegistry5 {
    public ListenerSnapshot(Set listeners) {
        super(listeners);
    }
}
