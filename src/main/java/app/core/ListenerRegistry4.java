package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds a set of listeners that receive float updates, a map from string keys to Dimensions, and a
 * dirty flag. The set and map start empty and the flag starts false.
 */
public class ListenerRegistry4 {
    public final Set<Listener> listeners;
    public final Map<String, Dimensions> entries;
    public boolean isDirty;

    public interface Listener {
        void onUpdate(float f);
    }

    public ListenerRegistry4() {
        this.isDirty = false;
        this.listeners = new ArraySet<>(0);
        this.entries = new HashMap<>();
    }
}
