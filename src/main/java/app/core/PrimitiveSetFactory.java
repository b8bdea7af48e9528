/*
 * A singleton PrimitiveWrapper that turns a ByteKeyRegistry into a ConfigHolder11. It throws
 * GeneralSecurityException when the registry has no codec set.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;

public final class PrimitiveSetFactory implements PrimitiveWrapper {
    public static final PrimitiveSetFactory INSTANCE = new PrimitiveSetFactory();

    /**
     * Input and output classes are both Marker27, so wrapping keeps the primitive type the same.
     */
    @Override // app.core.PrimitiveWrapper
    public final Class getInputPrimitiveClass() {
        return Marker27.class;
    }

    @Override // app.core.PrimitiveWrapper
    public final Class getPrimitiveClass() {
        return Marker27.class;
    }

    @Override // app.core.PrimitiveWrapper
    public final Object wrap(ByteKeyRegistry primitiveSet) throws GeneralSecurityException {
        // A null codec counts as having no primary entry. Otherwise the whole registry, not a
        // single entry, is handed to ConfigHolder11.
        if (primitiveSet.codec != null) {
            Iterator iterator = primitiveSet.values().iterator();
            while (iterator.hasNext()) {
                for (PayloadRecord payloadRecord : (List<PayloadRecord>) iterator.next()) {
                    Object primary = payloadRecord.first;
                }
            }
            ConfigHolder11 entrypoints = new ConfigHolder11(primitiveSet);
            return entrypoints;
        }
        throw new GeneralSecurityException("no primary in primitive set");
    }
}
