/*
 * Keeps two groups of listener state: a copy-on-write list with an optional owner, set by the
 * constructors, and an ordered list of ad listener entries. Each entry from add is a three-element
 * array of kind string, listener and executor, and every add helper only fixes the kind string.
 * Nothing checks for duplicates, so adding a listener twice gives two entries. flags is 0 from
 * both constructors.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class ListenerRegistry {
    public final RouteMatch owner;
    public final int flags;
    public final CopyOnWriteArrayList listeners;

    public ListenerRegistry() {
        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList();
        this.listeners = copyOnWriteArrayList;
        this.flags = 0;
        this.owner = null;
    }

    /**
     * Keeps the given list by reference rather than copying it, so changes made through either
     * reference are seen by both.
     */
    public ListenerRegistry(CopyOnWriteArrayList copyOnWriteArrayList, RouteMatch listenerRegistry) {
        this.listeners = copyOnWriteArrayList;
        this.flags = 0;
        this.owner = listenerRegistry;
    }

    // The ad listeners of one request, each kept with its kind and the executor it is called on.
    public final Set<ExecutorListener> closeListeners = new HashSet<>();
    public final List<Object[]> adListeners = new ArrayList<>();

    /**
     * Entries are read by position: index 0 is the kind, 1 the listener, 2 the executor; null
     * arguments are stored as given.
     */
    public final void add(String kind, Object listener, Executor executor) {
        adListeners.add(new Object[]{kind, listener, executor});
    }

    public final void addLoadListener(Object listener, Executor executor) {
        add("load", listener, executor);
    }

    public final void addFailureListener(Object listener, Executor executor) {
        add("failure", listener, executor);
    }

    public final void addOpenListener(Object listener, Executor executor) {
        add("open", listener, executor);
    }

    public final void addCloseListener(Object listener, Executor executor) {
        add("close", listener, executor);
    }

    public final void addImpressionListener(Object listener, Executor executor) {
        add("impression", listener, executor);
    }

    public final void addClickListener(Object listener, Executor executor) {
        add("click", listener, executor);
    }

    public final void addLeftAppListener(Object listener, Executor executor) {
        add("leftApp", listener, executor);
    }

    public final void addRewardListener(Object listener, Executor executor) {
        add("reward", listener, executor);
    }

    public final void addAppEventListener(Object listener, Executor executor) {
        add("appEvent", listener, executor);
    }
}
