/*
 * Orders cache keys by version ascending, then by timestamp ascending. For example, versions 2 and
 * 5 give -3, and equal versions fall through to the timestamps.
 */
package app.core;

import java.util.Comparator;

public final class EventComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        CacheKey2 cacheKey = (CacheKey2) obj;
        CacheKey2 cacheKey2 = (CacheKey2) obj2;
        int i = cacheKey.version - cacheKey2.version;
        if (i != 0) {
            return i;
        }
        long timestamp = cacheKey.timestamp;
        long otherTimestamp = cacheKey2.timestamp;
        // Timestamps are compared directly rather than subtracted, so a long difference is never
        // cut down to an int.
        return timestamp < otherTimestamp ? -1 : timestamp == otherTimestamp ? 0 : 1;
    }
}
