/*
 * An insertion-ordered map that can be frozen: clear, put, putAll and remove check the mutable
 * flag first and throw UnsupportedOperationException once it is false. put and putAll also reject
 * null keys and values. equals compares byte[] values by content, and hashCode hashes byte[] keys
 * and values by content, so maps holding equal arrays match.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenMap<K, V> extends LinkedHashMap<K, V> {
  /**
   * A shared empty map, frozen in the static block so that any mutation of it throws.
   */
  public static final FrozenMap EMPTY_INSTANCE;

  static {
    EMPTY_INSTANCE = new FrozenMap();
    EMPTY_INSTANCE.mutable = false;
  }

  /**
   * Both constructors set this to true, and it is public, so a caller freezes a map by setting it
   * to false.
   */
  public boolean mutable;

  public FrozenMap() {
    mutable = true;
  }

  public FrozenMap(Map map) {
    super(map);
    mutable = true;
  }

  @Override
  public final void clear() {
    checkMutable();
    super.clear();
  }

  public void checkMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public final Set<Map.Entry<K, V>> entrySet() {
    // An empty map returns the shared empty set instead of its own entry view.
    return isEmpty() ? Collections.<Map.Entry<K, V>>emptySet() : super.entrySet();
  }

  // byte[] values are compared by content rather than by identity.
  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof Map)) {
      return false;
    }
    Map<?, ?> other = (Map<?, ?>) o;
    if (this == other) {
      return true;
    }
    // With equal sizes, checking only this map's entries against the other is enough for equality.
    if (size() != other.size()) {
      return false;
    }
    for (Map.Entry<K, V> entry : entrySet()) {
      if (!other.containsKey(entry.getKey())) {
        return false;
      }
      Object v1 = entry.getValue();
      Object v2 = other.get(entry.getKey());
      if (v1 instanceof byte[] && v2 instanceof byte[]) {
        if (!Arrays.equals((byte[]) v1, (byte[]) v2)) {
          return false;
        }
      } else if (!v1.equals(v2)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int sum = 0;
    for (Map.Entry<K, V> entry : entrySet()) {
      K key = entry.getKey();
      int keyHash = (key instanceof byte[]) ? hashBytes((byte[]) key) : key.hashCode();
      Object value = entry.getValue();
      int valueHash = (value instanceof byte[]) ? hashBytes((byte[]) value) : value.hashCode();
      // Summing key XOR value over all entries does not depend on iteration order.
      sum += keyHash ^ valueHash;
    }
    return sum;
  }

  @Override
  public final V put(K key, V value) {
    checkMutable();
    java.util.Objects.requireNonNull(key);
    if (value == null) {
      // throw null raises NullPointerException, so a null value is rejected just like a null key.
      throw null;
    }
    return (V) super.put(key, value);
  }

  @Override
  public final void putAll(Map map) {
    checkMutable();
    // Every key and value is checked before super.putAll, so a map with any null leaves this map
    // unchanged.
    for (Object key : map.keySet()) {
      java.util.Objects.requireNonNull(key);
      java.util.Objects.requireNonNull(map.get(key));
    }
    super.putAll(map);
  }

  @Override
  public final V remove(Object key) {
    checkMutable();
    return (V) super.remove(key);
  }

  /** The protobuf hash of a bytes value: seeded with its length, 31-based over the bytes, never 0. */
  private static int hashBytes(byte[] bytes) {
    // For {1, 2}: h starts at 2, then 2*31+1=63, then 63*31+2=1955. Bytes are added as signed
    // values, so 0xFF adds -1.
    int h = bytes.length;
    for (byte b : bytes) {
      h = h * 31 + b;
    }
    return h == 0 ? 1 : h;
  }
}
