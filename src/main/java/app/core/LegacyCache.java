/*
 * Holds one static weak-keyed map whose entries may drop once their keys become unreachable.
 */
package app.core;

import java.util.WeakHashMap;

@Deprecated
public final class LegacyCache {
    public static final WeakHashMap cache = new WeakHashMap<>();
}
