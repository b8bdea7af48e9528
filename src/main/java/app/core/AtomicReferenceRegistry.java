/*
 * Hands out one AtomicReference per name, created on first request and reused afterwards; the lock
 * makes check-and-insert atomic, so concurrent callers share one instance.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceRegistry {

    public final Map references = new HashMap();

    public final AtomicReference getOrCreateReference(String initializerName) {
        synchronized (this) {
            if (!references.containsKey(initializerName)) {
                AtomicReference reference = new AtomicReference();
                references.put(initializerName, reference);
            }
            return (AtomicReference) references.get(initializerName);
        }
    }
}
