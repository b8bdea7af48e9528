// Stand-in for a Play Core internal: the registry of app update install state listeners. No update
// is ever installed, so no listener is told of a state.
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

public class InstallListenerRegistry {
    public final Set<InstallStateListener> listeners = new LinkedHashSet<>();

    public synchronized void register(InstallStateListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregister(InstallStateListener listener) {
        listeners.remove(listener);
    }
}
