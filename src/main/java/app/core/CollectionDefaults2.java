/*
 * Static helpers that both call c on the given av instance with the key, returning the result
 * typed as a Set or as a Collection.
 */
package app.core;

import com.applovin.exoplayer2.common.a.av;

import java.util.Collection;
import java.util.Set;

public final class CollectionDefaults2 {
    public static Set $default$a(av instance, Object key) {
        return instance.c(key);
    }

    public static Collection $default$b(av instance, Object key) {
        return instance.c(key);
    }
}
