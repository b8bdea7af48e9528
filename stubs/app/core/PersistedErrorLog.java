/** Stand-in for the analytics SDK's sampled error log: keeps one error message (and a count) in its preferences store. */
package app.core;

import android.content.SharedPreferences;

import java.util.Random;

public class PersistedErrorLog {
    public final Store store;
    public final String startKey;
    public final String countKey;
    public final String messageKey;

    public PersistedErrorLog(Store store, String name) {
        this.store = store;
        this.startKey = name + ".start";
        this.countKey = name + ".count";
        this.messageKey = name + ".value";
    }

    /** Starts a new sampling period: the count and message are cleared. */
    public void resetKey() {
        store.ensureOpen();
        store.prefs().edit().putLong(startKey, System.currentTimeMillis()).remove(countKey).remove(messageKey).apply();
    }

    /** The preferences the log is kept in. */
    public static class Store {
        public final SharedPreferences preferences;
        public final Deps deps = new Deps();

        public Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public void ensureOpen() {
        }

        public SharedPreferences prefs() {
            return preferences;
        }
    }

    /** Where the log's sampling randomness comes from. */
    public static class Deps {
        public final Deps randomSource() {
            return this;
        }

        public Random random() {
            return new Random();
        }
    }
}
