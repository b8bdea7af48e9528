/*
 * Contract for building a wrapped primitive object from a key registry, and for reporting the
 * input and output primitive classes involved.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface PrimitiveWrapper {
    Class getInputPrimitiveClass();

    Class getPrimitiveClass();

    Object wrap(ByteKeyRegistry byteKeyRegistry) throws GeneralSecurityException;
}
