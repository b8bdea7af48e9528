/*
 * Transition base that only collects listeners; do__2 appends, keeps duplicates and returns this
 * so calls chain.
 */
package app.core;

import java.util.ArrayList;

/** A transition (androidx.transition-like): keeps the listeners told when it ends. */
public abstract class im {
    public final ArrayList<mm_2> listeners = new ArrayList<>();

    public im do__2(mm_2 listener) {
        listeners.add(listener);
        return this;
    }
}
