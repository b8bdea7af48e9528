/*
 * Both methods return the result of the same b() call on the collection and differ only in their
 * declared return type.
 */
package app.core;

import java.util.Set;
import java.util.SortedSet;

public final class ComparatorUtil {
    public static Set asSet(com.applovin.exoplayer2.common.a.at collection) {
        return collection.b();
    }

    public static SortedSet asSortedSet(com.applovin.exoplayer2.common.a.at collection) {
        return collection.b();
    }
}
