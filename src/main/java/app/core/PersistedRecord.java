/*
 * Record that fills five fields from a map parsed out of a source string, keyed by the integers 0
 * to 4, and writes them back under the same keys in toMap. A missing entry leaves its default: an
 * empty string, or -1 for the sequence.
 */
package app.core;

import java.util.HashMap;

public final class PersistedRecord extends RecordBase {
    public String label = "";
    public long sequence = -1;
    public String detail = "";
    public String summary = "";
    public String extra = "";

    public PersistedRecord() {}

    public PersistedRecord(String source) {
        HashMap map = RecordBase.parseMap(source);
        // A null parse result leaves every field at its default.
        if (map != null) {
            this.label = map.get(Integer.valueOf(0)) == null ? "" : (String) map.get(Integer.valueOf(0));
            // Key 1 must hold a Long; any other type makes this cast throw ClassCastException.
            this.sequence = map.get(Integer.valueOf(1)) != null ? ((Long) map.get(Integer.valueOf(1))).longValue() : -1;
            this.detail = map.get(Integer.valueOf(2)) == null ? "" : (String) map.get(Integer.valueOf(2));
            this.summary = map.get(Integer.valueOf(3)) == null ? "" : (String) map.get(Integer.valueOf(3));
            this.extra = map.get(Integer.valueOf(4)) != null ? (String) map.get(Integer.valueOf(4)) : "";
        }
    }

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put(Integer.valueOf(0), this.label);
        map.put(Integer.valueOf(4), this.extra);
        map.put(Integer.valueOf(3), this.summary);
        map.put(Integer.valueOf(2), this.detail);
        map.put(Integer.valueOf(1), Long.valueOf(this.sequence));
        return map;
    }
}
