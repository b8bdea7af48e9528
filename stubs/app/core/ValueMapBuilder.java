// Stand-in for a Mobile Ads SDK internal: builder of a ValueMap, its entries in insertion order.
package app.core;

import java.util.LinkedHashMap;

public final class ValueMapBuilder {
    public final LinkedHashMap entries;

    public ValueMapBuilder(int size) {
        this.entries = new LinkedHashMap<>(Preconditions2.mapCapacity(size));
    }

    public ValueMap build() {
        return new ValueMap(entries);
    }
}
