/*
 * Groups string values under string keys, one list per key, kept in HashMaps alongside a Clock.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GroupedValueStore {
    public final Clock clock;
    public final Map valuesByKey;
    public final Map pendingByKey;

    public GroupedValueStore(Clock clock) {
        this.clock = clock;
        this.valuesByKey = new HashMap();
        this.pendingByKey = new HashMap();
    }

    /**
     * Creates the key's list on first use and then appends, so duplicate values are kept in
     * insertion order.
     */
    public final void addValue(String key, String value) {
        if (!this.valuesByKey.containsKey(key)) {
            this.valuesByKey.put(key, new ArrayList());
        }
        ((List)this.valuesByKey.get(key)).add(value);
    }
}
