// Stand-in for a Mobile Ads SDK internal: the set of an ad's mute listeners.
package app.core;

import java.util.Set;

public final class MuteEventSet extends ListenerRegistry5 {
    public MuteEventSet(Set listeners) {
        super(listeners);
    }
}
