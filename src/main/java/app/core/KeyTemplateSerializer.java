/*
 * Holds the no-op monitoring logger and builds the keyset description: serialize flattens the
 * registry's per-key lists into one read-only list and pairs it with the registry's store and
 * primary key id.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Monitoring helpers of a primitive set: the logger that records nothing, and the description of a
 * keyset (its annotations, its entries and the id of its primary key) that monitoring clients get.
 */
public final class KeyTemplateSerializer {
    /** The logger handed out when no monitoring client is installed: it records nothing. */
    public static final RequestResult INSTANCE = new RequestResult();

    private KeyTemplateSerializer() {
    }

    public static Annotated serialize(ByteKeyRegistry registry) {
        List<Object> entries = new ArrayList<>();
        for (Object list : registry.values()) {
            // Each registry value must be a list of entries; a value of any other type fails this
            // cast.
            entries.addAll((List<?>) list);
        }
        // When the registry has no codec, the primary key id is null.
        Integer primaryKeyId = registry.codec == null ? null : registry.codec.flags;
        return new Annotated(registry.store, Collections.unmodifiableList(entries), primaryKeyId);
    }
}
