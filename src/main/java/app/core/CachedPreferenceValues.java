/*
 * Holds three preference values that round-trip through IndexedMapRecord's parsed map under
 * integer keys 0, 1 and 2. The constructor reads them and toMap writes them back under the same
 * keys.
 */
package app.core;

import java.util.HashMap;

public final class CachedPreferenceValues extends IndexedMapRecord
{
    public Boolean activeFlag;
    public Boolean enabledFlag;
    public Long sequenceNumber;
    
    public CachedPreferenceValues(final String s) {
        final HashMap map = IndexedMapRecord.parse(s);
        // A null parse result leaves all three fields null.
        if (map != null) {
            this.sequenceNumber = (Long)map.get((Object)0);
            this.enabledFlag = (Boolean)map.get((Object)1);
            this.activeFlag = (Boolean)map.get((Object)2);
        }
    }
    
    @Override
    public final HashMap toMap() {
        final HashMap hashMap = new HashMap();
        hashMap.put(0, this.sequenceNumber);
        hashMap.put(1, this.enabledFlag);
        hashMap.put(2, this.activeFlag);
        return hashMap;
    }
}
