/*
 * Reads a long preference from the shared PreferenceStore and falls back to the preference's
 * default when the key is absent.
 */
package app.core;

import java.util.Map;

/**
 * A preference holding a single long value.
 */
public final class LongPreference extends NullableSupplier<Long> {
    public LongPreference(String str, Long l) {
        super(str, l);
        Preconditions3.checkNotEmpty(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Long getValue() {
        PreferenceStore preferenceStore = PreferenceStore.getInstance();
        Preconditions3.checkNotNull(preferenceStore, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Map<String, ? extends StoredValue<?>> all = preferenceStore.getAll();
        Preconditions3.checkNotNull(all, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PrefCache prefCache = preferenceStore.cache;
        String str = this.key;
        long l = 0L;
        // When the key exists, the primary cache is tried first, then the secondary; if both hold
        // null, throwTypeMismatch is called for "Long".
        if (all.containsKey(str)) {
            Long l2 = (Long) PrefCache.get(prefCache.primary, str);
            if (l2 != null) {
                // On a primary hit, a copy of the primary map is stored under this key.
                prefCache.put(str, PrefCache.copyOf(prefCache.primary));
                l = l2;
            } else {
                Long l3 = (Long) PrefCache.get(prefCache.secondary, str);
                if (l3 != null) {
                    l = l3;
                } else {
                    PrefCache.throwTypeMismatch(str, "Long");
                }
            }
        } else {
            // A missing key with a null default yields 0.
            Object obj = this.defaultValue;
            if (obj != null) {
                Preconditions3.checkNotNull(obj, StringDecoder.decode(new byte[]{}, new byte[]{}));
                l = ((Number) obj).longValue();
            }
        }
        if (Flags2.debug) {
        }
        return Long.valueOf(l);
    }
}
