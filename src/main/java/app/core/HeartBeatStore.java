/*
 * Keeps per-key sets of dates in a SharedPreferences file, along with a counter of stored dates
 * and standalone long timestamps. recordHeartBeat adds the current day under a key at most once
 * per day and evicts the earliest stored date before the counter would reach 30. getAllEntries
 * turns every set-valued entry into a record and stamps "fire-global". clearAll drops the sets and
 * the counter. Every method other than the constructor runs under the instance lock, so each
 * read-modify-write sequence completes before another starts on the same instance.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class HeartBeatStore {

    public final SharedPreferences prefs;

    public HeartBeatStore(Context context, String str) {
        // Each suffix gets its own preferences file, and mode 0 makes it private to the app.
        this.prefs = context.getSharedPreferences("FirebaseHeartBeat" + str, 0);
    }

    /**
     * Finds the key whose set holds this date, removes the date from it, and deletes the key once
     * its set becomes empty.
     */
    public final synchronized void removeEntry(String str) {
            String findDateFor = findDateFor(str);
            if (findDateFor == null) {
                return;
            }
            Set<String> stringSet = prefs.getStringSet(findDateFor, new HashSet());
            // The set returned by getStringSet must not be modified, so edits go to a copy.
            Set<String> hashSet = new HashSet<>(stringSet);
            hashSet.remove(str);
            if (hashSet.isEmpty()) {
                prefs.edit().remove(findDateFor).commit();
            } else {
                prefs.edit().putStringSet(findDateFor, hashSet).commit();
            }

    }

    /**
     * Scans every set value for the smallest string and removes it, then lowers the counter by
     * one.
     */
    public final synchronized void evictOldestEntry() {
        long j = prefs.getLong("fire-count", 0L);
        String str = "";
        String str2 = null;
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Set) {
                Set set = (Set) value;
                for (Object obj : set) {
                    // Dates are zero-padded year-month-day strings, so string order matches
                    // chronological order, and the smallest string is the earliest day.
                    if (str2 == null || str2.compareTo((String) obj) > 0) {
                        String str3 = (String) entry.getKey();
                        str2 = (String) obj;
                        str = str3;
                    }
                }
            }
        }
        Set hashSet = new HashSet(prefs.getStringSet(str, new HashSet()));
        hashSet.remove(str2);
        prefs.edit().putStringSet(str, hashSet).putLong("fire-count", j - 1).commit();
    }

    /**
     * Writes j and returns true when the key is absent or holds a time on a different formatted
     * day. Two times on the same day return false and keep the stored value.
     */
    public boolean storeIfChanged(String str, long j) {
        synchronized (this) {
            if (prefs.contains(str)) {
                boolean z;
                long j2 = prefs.getLong(str, -1);
                synchronized (this) {
                    z = formatDate(j2).equals(formatDate(j));

                }
                if (!z) {
                    prefs.edit().putLong(str, j).commit();
                    return true;
                }
                return false;
            }
            prefs.edit().putLong(str, j).commit();
            return true;
        }

    }

    /**
     * Only set-valued entries become records, so the counter, "last-used-date" and the long
     * timestamps are skipped.
     */
    public List<ValueBase2> getAllEntries() {
        List arrayList;
        synchronized (this) {
            arrayList = new ArrayList();
            for (Map.Entry entry : prefs.getAll().entrySet()) {
                if (entry.getValue() instanceof Set) {
                    arrayList.add(new HeartBeatRecord((String) entry.getKey(), new ArrayList(
                            (Set) entry.getValue())));
                }
            }
            long currentTimeMillis = System.currentTimeMillis();
            synchronized (this) {
                prefs.edit().putLong("fire-global", currentTimeMillis).commit();
            }
        }
        return arrayList;
    }

    /**
     * The "last-used-date" check limits this to one recorded day per calendar day across all keys.
     */
    public synchronized void recordHeartBeat(long j, String str) {
        String formatDate = formatDate(j);
        if (!prefs.getString("last-used-date", "")
                .equals(formatDate)) {
            long j2 = prefs.getLong("fire-count", 0);
            // Starting from 29, eviction drops the counter to 28 and the write brings it back to
            // 29, so the counter stays at or below 29.
            if (j2 + 1 == 30) {
                evictOldestEntry();
                // Re-read because evictOldestEntry has just decremented the stored counter.
                j2 = prefs.getLong("fire-count", 0);
            }
            // Read after eviction so that, when the evicted date was under this same key, the
            // write does not restore it.
            Set hashSet = new HashSet(prefs.getStringSet(str, new HashSet()));
            hashSet.add(formatDate);
            prefs.edit()
                    .putStringSet(str, hashSet)
                    .putLong("fire-count", j2 + 1)
                    .putString("last-used-date", formatDate)
                    .commit();
        }
    }

    /**
     * "last-used-date" and the long timestamps survive, so a later recordHeartBeat on the same day
     * is still skipped.
     */
    public synchronized void clearAll() {
        SharedPreferences.Editor edit = prefs.edit();
        for (Map.Entry entry : prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                edit.remove((String) entry.getKey());
            }
        }
        edit.remove("fire-count");
        edit.commit();
    }

    public final synchronized String formatDate(long time) {
            // Both branches produce yyyy-MM-dd. This branch formats in UTC, while SimpleDateFormat
            // uses the device's default time zone.
            if (Build.VERSION.SDK_INT >= 26) {
                return new Date(time).toInstant().atOffset(ZoneOffset.UTC).toLocalDateTime().format(DateTimeFormatter.ISO_LOCAL_DATE);
            }
            return new SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(new Date(time));

    }

    /**
     * Returns the first key whose set contains the string, or null if none does. If several keys
     * hold it, the unordered getAll map decides which key is returned.
     */
    public final synchronized String findDateFor(String str) {
        for (Map.Entry entry : prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                for (String str2 : (Set<String>) entry.getValue()) {
                    if (str.equals(str2)) {
                        return (String) entry.getKey();
                    }
                }
            }
        }
        return null;
    }
}
