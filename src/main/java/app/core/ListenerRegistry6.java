/*
 * A shared registry with two listener lists, exposed only as read-only views. getListeners and
 * hasListeners both work on pendingListeners, while getPendingListeners exposes listeners.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class ListenerRegistry6 {
    public static final ListenerRegistry6 INSTANCE;
    public final ArrayList listeners;

    public final ArrayList pendingListeners;

    static {
        INSTANCE = new ListenerRegistry6();
    }

    public ListenerRegistry6() {
        super();
        this.listeners = new ArrayList();
        this.pendingListeners = new ArrayList();
    }

    public final Collection getListeners() {
        // The view reflects later changes to the list but rejects changes made through it.
        Collection result = Collections.unmodifiableCollection(this.pendingListeners);
        return result;
    }

    public final boolean hasListeners() {
        return this.pendingListeners.size() > 0;
    }

    public final Collection getPendingListeners() {
        Collection result = Collections.unmodifiableCollection(this.listeners);
        return result;
    }
}
