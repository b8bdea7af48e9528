/*
 * Static helper that returns whatever source.a(obj) returns, cast-free, as a Collection.
 */
package app.core;

import java.util.Collection;

public final class CollectionDefaults {
    public static Collection defaultCollection(com.applovin.exoplayer2.common.a.ap source, Object obj) {
        return  source.a(obj);
    }
}
