/*
 * Moves three Long values between a parsed JSON map and fields, keying them by the integers 0, 1
 * and 2 in both directions.
 */
package app.core;

import java.util.HashMap;

public final class LongTriple extends ParsedBase {
    public Long first;
    public Long second;
    public Long third;

    public LongTriple(String json) {
        HashMap map = ParsedBase.parse(json);
        // When parsing yields null, all three fields stay null.
        if (map != null) {
            this.first = (Long) map.get(0);
            this.second = (Long) map.get(1);
            this.third = (Long) map.get(2);
        }
    }

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put(0, this.first);
        map.put(1, this.second);
        map.put(2, this.third);
        return map;
    }
}
