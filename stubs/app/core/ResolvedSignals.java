// Stand-in for Mobile Ads SDK internals around the signal sources: the client name a config
// gives, a signal source bound to its scheduler, package aliases, the cache key of a request and
// the offline record table. Nothing is stored: the record table is not written in this build.
package app.core;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class ResolvedSignals {
    private ResolvedSignals() {
    }

    /** The client name of a config; the config of this build names none. */
    public static String resolveName(Object config) {
        return null;
    }

    /** The source, collected on its own; the scheduler is not used. */
    public static ValueSource3 wrapSource(ValueSource3 source, ScheduledExecutorService scheduler) {
        return source;
    }

    /** The alias a package has in a group, or null. */
    public static String lookupAlias(Map<String, Map<String, String>> aliases, String packageName, String group) {
        Map<String, String> groupAliases = aliases == null ? null : aliases.get(group);
        return groupAliases == null ? null : groupAliases.get(packageName);
    }

    /** The cache's key for a request key: the key itself. */
    public static String toKeyString(String key) {
        return key;
    }

    public static void prepareTable(SQLiteDatabase db, boolean a, boolean b) {
    }

    public static void insertRow(SQLiteDatabase db, long key, byte[] value) {
    }
}
