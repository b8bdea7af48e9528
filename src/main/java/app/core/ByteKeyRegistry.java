/*
 * Registry that looks up entry lists by byte-array key in a concurrent map, exposes all of the
 * map's lists, and reports emptiness from a separate store object.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

/*
 * Registry mapping byte-array keys to entry lists.
 */
public final class ByteKeyRegistry {

	public final ConcurrentMap entries;
	public final PayloadRecord codec;
	public final UnmodifiableMapHolder2 store;
	public final Class type;

	public ByteKeyRegistry(ConcurrentMap concurrentMap, PayloadRecord commonsLoggingBackend,
						   UnmodifiableMapHolder2 uniarmorManager, Class typeTypeLiteral) {
		this.entries = concurrentMap;
		this.codec = commonsLoggingBackend;
		this.type = typeTypeLiteral;
		this.store = uniarmorManager;
	}

	public final List findByKey(byte[] bArr) {
		List list = (List) this.entries.get(new ByteArrayKey(bArr));
		// A missing key gives an empty immutable list, never null, so callers can iterate without
		// checking.
		return list != null ? list : Collections.emptyList();
	}

	public final boolean hasEntries() {
		// Emptiness is taken from the store's values, not from the entries map, so the two can
		// disagree.
		return !this.store.values.isEmpty();
	}

	public final Collection values() {
		// ConcurrentMap.values() is a live view, so later changes to the map show through it.
		return this.entries.values();
	}

}
