/*
 * Builds a space-separated description from a fixed set of tagged entries plus the current
 * contents of a shared listener registry. The fixed part is joined once in the constructor, while
 * provide joins the registry's entries on every call and appends them after a space. getInstance
 * gets the entries from a locator and creates the process-wide ListenerRegistry2 on first use.
 */
package app.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class TaggedEntrySet implements StringProvider {

    public final String joinedEntries;

    public final ListenerRegistry2 registry;

    /** Joins the entries as "name/value" pairs separated by spaces. */
    public static String joinEntries(Set<ValueHolder7> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<ValueHolder7> it = set.iterator();
        while (it.hasNext()) {
            // Each element is cast to TaggedEntry, so a set holding any other ValueHolder7 type
            // throws ClassCastException. An empty set yields an empty string.
            TaggedEntry entry = (TaggedEntry) it.next();
            sb.append(entry.name);
            sb.append('/');
            sb.append(entry.value);
            // For example, entries a/1 and b/2 give "a/1 b/2", with no trailing space.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String provide() {
        Set set;
        ListenerRegistry2 store = this.registry;
        synchronized (store.listeners) {
            set = Collections.unmodifiableSet(store.listeners);
        }
        // When the registry is empty, the precomputed string is returned unchanged, without a
        // trailing space.
        if (set.isEmpty()) {
            return this.joinedEntries;
        }
        StringBuilder sb = new StringBuilder().append(this.joinedEntries).append(' ');
        synchronized (store.listeners) {
            sb.append(joinEntries(Collections.unmodifiableSet(store.listeners)));
        }
        return sb.toString();
    }

    public TaggedEntrySet(Set<ValueHolder7> set, ListenerRegistry2 store) {
        this.joinedEntries = joinEntries(set);
        this.registry = store;
    }

    public static StringProvider getInstance(ComponentSetSource locator) {
        Set collect = locator.store(ValueHolder7.class);
        ListenerRegistry2 instance = ListenerRegistry2.INSTANCE;
        if (instance == null) {
            synchronized (ListenerRegistry2.class) {
                instance = ListenerRegistry2.INSTANCE;
                // The null check is repeated under the class lock, so two racing callers create
                // only one registry.
                if (instance == null) {
                    ListenerRegistry2 store3 = new ListenerRegistry2();
                    ListenerRegistry2.INSTANCE = store3;
                    instance = store3;
                }
            }
        }
        return new TaggedEntrySet(collect, instance);
    }
}
