/*
 * addObserver turns table names into ids through a lower-cased lookup, registers each observer
 * once and counts the observers of each table. A count rising from 0 to 1 marks the tracker as
 * needing a trigger sync, which then runs outside the locks; here syncTriggers only clears that
 * flag. Locks are always taken in the same order: observerMap first, then observedTableTracker.
 */
package app.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the observers of a database's tables and how many observe each table. When a table gains
 * its first observer or loses its last one, the triggers that record changes must be synced.
 */
public class InvalidationTracker {
    /**
     * Keys are lower-cased with Locale.US, so lookups ignore case and do not depend on the
     * device's locale, for example a Turkish dotless i.
     */
    public final Map<String, Integer> tableIdLookup = new HashMap<>();
    public final String[] tableNames;
    public final ObserverMap observerMap = new ObserverMap();
    public final ObservedTableTracker observedTableTracker;

    public InvalidationTracker(String... tableNames) {
        this.tableNames = tableNames;
        for (int i = 0; i < tableNames.length; i++) {
            // A table's id is its index in tableNames; if two names differ only by case, the later
            // index wins.
            tableIdLookup.put(tableNames[i].toLowerCase(Locale.US), i);
        }
        this.observedTableTracker = new ObservedTableTracker(tableNames.length);
    }

    public void addObserver(Observer observer) {
        // Every name is resolved before anything is registered, so an unknown table throws and
        // leaves the tracker unchanged.
        int[] tableIds = new int[observer.tables.length];
        for (int i = 0; i < observer.tables.length; i++) {
            Integer id = tableIdLookup.get(observer.tables[i].toLowerCase(Locale.US));
            if (id == null) {
                throw new IllegalArgumentException("There is no table with name " + observer.tables[i]);
            }
            tableIds[i] = id;
        }
        ObserverWrapper wrapper = new ObserverWrapper(observer, tableIds);
        boolean needsSync = false;
        synchronized (observerMap) {
            // putIfAbsent keeps the first wrapper, so adding the same observer again changes no
            // counts.
            if (observerMap.putIfAbsent(observer, wrapper) == null) {
                synchronized (observedTableTracker) {
                    for (int tableId : tableIds) {
                        // The post-increment compares the old count, so only a table's first
                        // observer sets needsSync; for example, with counts of 0 and 2 on the two
                        // tables, only the first triggers a sync.
                        if (observedTableTracker.tableObservers[tableId]++ == 0) {
                            observedTableTracker.needsSync = true;
                            needsSync = true;
                        }
                    }
                }
            }
        }
        // The sync runs after both locks are released, based on the local flag set inside them.
        if (needsSync) {
            syncTriggers();
        }
    }

    /** The change triggers follow the observed tables; with no database open here, the sync is done at once. */
    public void syncTriggers() {
        synchronized (observedTableTracker) {
            // Only the flag is reset; the table counts are left unchanged.
            observedTableTracker.needsSync = false;
        }
    }

    /** An observer of some tables, told which of them were invalidated. */
    public abstract static class Observer {
        public final String[] tables;

        public Observer(String[] tables) {
            // The names are cloned, so a later change to the caller's array does not change which
            // tables are observed.
            this.tables = tables.clone();
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    /** An observer with the ids of the tables it observes. */
    public static final class ObserverWrapper {
        public final Observer observer;
        public final int[] tableIds;

        public ObserverWrapper(Observer observer, int[] tableIds) {
            this.observer = observer;
            this.tableIds = tableIds;
        }
    }

    /** The observers in the order they were added. */
    public static final class ObserverMap extends LinkedHashMap<Observer, ObserverWrapper> {
        public Iterator<Map.Entry<Observer, ObserverWrapper>> iterator() {
            return entrySet().iterator();
        }
    }

    /** How many observers each table has, and whether the triggers must be synced. */
    public static final class ObservedTableTracker {
        public final long[] tableObservers;
        public boolean needsSync;

        public ObservedTableTracker(int tableCount) {
            this.tableObservers = new long[tableCount];
        }
    }
}
