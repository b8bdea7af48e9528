/*
 * Pair of optional Longs that round-trips through a map keyed by the integers 0 and 1, parsed from
 * a string by the base class. If parsing returns null, both fields stay null.
 */
package app.core;

import java.util.HashMap;

public final class LongPair3 extends MapBackedValue {
    public Long first;
    public Long second;

    public LongPair3(String str) {
        HashMap map = parseMap(str);
        if (map != null) {
            this.first = (Long) map.get(0);
            this.second = (Long) map.get(1);
        }
    }

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(0, this.first);
        hashMap.put(1, this.second);
        return hashMap;
    }
}
