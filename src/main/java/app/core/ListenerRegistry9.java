/*
 * Holds listeners in a LinkedHashSet, which drops duplicates and keeps insertion order.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerRegistry9 {
    public final Set<Listener2> listeners = new LinkedHashSet<>();
}
