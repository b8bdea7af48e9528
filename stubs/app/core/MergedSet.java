// Stand-in for a Mobile Ads SDK internal: the merged listener set of a presenter.
package app.core;

import java.util.Set;

public final class MergedSet extends ListenerRegistry5 {
    public MergedSet(Set listeners) {
        super(listeners);
    }
}
