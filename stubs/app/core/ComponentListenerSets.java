// Stand-in for a Mobile Ads SDK internal: the listener sets a view graph's component hands on.
package app.core;

import java.util.Collections;
import java.util.Set;

public final class ComponentListenerSets {
    public Set snapshotListeners = Collections.emptySet();
    public Set daoListeners = Collections.emptySet();
    public ListenerMonitor monitor;
}
