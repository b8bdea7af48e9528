/*
 * Pairs a growable in-memory byte buffer, starting at 512 bytes, with a DataOutputStream that
 * writes into it.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public final class ByteBufferWriter {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream(512);
    public final DataOutputStream output = new DataOutputStream(buffer);
}
