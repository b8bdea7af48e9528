/*
 * Map base whose operations forward to the backingMap of a ListValuedMapView. Every forwarding
 * method casts this, so a subclass that is not a ListValuedMapView throws ClassCastException on
 * first use. entrySet stays abstract; containsKey and size can be overridden, while the other
 * forwarding methods are final.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ForwardingMap<K, V> extends ValueHolder8 implements Map<K, V> {
    @Override // java.util.Map
    public final void clear() {
        ((ListValuedMapView) this).backingMap.clear();
    }

    @Override // java.util.Map
    public boolean containsKey(@CheckForNull Object obj) {
        return ((ListValuedMapView) this).backingMap.containsKey(obj);
    }

    @Override // java.util.Map
    public abstract Set<Map.Entry<K, V>> entrySet();

    /**
     * Returns whatever the backing map returns for the key, cast to V.
     */
    @Override // java.util.Map
    @CheckForNull
    public final V put(K k, V v) {
        return (V) ((ListValuedMapView) this).backingMap.put(k, v);
    }

    @Override // java.util.Map
    public final void putAll(Map<? extends K, ? extends V> map) {
        ((ListValuedMapView) this).backingMap.putAll(map);
    }

    @Override // java.util.Map
    @CheckForNull
    public final V remove(@CheckForNull Object obj) {
        return (V) ((ListValuedMapView) this).backingMap.remove(obj);
    }

    @Override // java.util.Map
    public int size() {
        return ((ListValuedMapView) this).backingMap.size();
    }

    @Override // java.util.Map
    public final Collection<V> values() {
        return ((ListValuedMapView) this).backingMap.values();
    }
}
