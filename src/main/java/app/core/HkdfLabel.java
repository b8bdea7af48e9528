/*
 * Holds the fixed byte strings of the HPKE key schedule and two helpers. labeledInfo builds the
 * info for a labeled expand, the counterpart of HkdfHelper.labeledExtract. validate rejects
 * parameter sets with any non-positive algorithm code. The arrays are public static fields, so a
 * write into one changes it for every user.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** The labels and ids of HPKE (RFC 9180) that its key schedule concatenates. */
public final class HkdfLabel {
    /** Starts every labeled extract and expand. */
    public static final byte[] VERSION = "HPKE-v1".getBytes(StandardCharsets.UTF_8);
    /** Starts the suite id of the whole scheme. */
    public static final byte[] SUITE_PREFIX = "HPKE".getBytes(StandardCharsets.UTF_8);
    /**
     * A zero-length salt; passed to HkdfHelper.extract, it is replaced there by a MAC-length salt.
     */
    public static final byte[] EMPTY_SALT = new byte[0];
    /**
     * The one-byte mode value of HPKE's base mode, the mode that uses no pre-shared key and no
     * sender key.
     */
    public static final byte[] BASE_MODE = {0};
    /** The KDF id HKDF-SHA256, the only one the X25519 KEM is paired with. */
    public static final byte[] kemIdLabel = {0, 1};
    /** The KEM id DHKEM(X25519, HKDF-SHA256). */
    public static final byte[] kemSuiteId = {0, 0x20};
    /**
     * The label used when extracting the shared-secret key in the KEM's extract-and-expand step.
     */
    public static final byte[] eaePrkLabel = "eae_prk".getBytes(StandardCharsets.UTF_8);

    private HkdfLabel() {
    }

    /** I2OSP(length, 2) || "HPKE-v1" || suiteId || label || context: the info of a labeled expand. */
    public static byte[] labeledInfo(String label, byte[] context, byte[] suiteId, int length) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writes the length as two big-endian bytes, so 32 becomes 0x00 0x20. Only the low 16 bits
        // are kept.
        out.write((length >> 8) & 0xff);
        out.write(length & 0xff);
        out.write(VERSION, 0, VERSION.length);
        out.write(suiteId, 0, suiteId.length);
        byte[] labelBytes = label.getBytes(StandardCharsets.UTF_8);
        out.write(labelBytes, 0, labelBytes.length);
        out.write(context, 0, context.length);
        return out.toByteArray();
    }

    /**
     * Checks HPKE parameters (Tink's HpkeUtil.validateParams): the KEM, KDF and AEAD must each be a known
     * algorithm, that is neither 0 (unknown) nor negative (unrecognized).
     */
    public static void validate(KeyDerivation.Params params) throws java.security.GeneralSecurityException {
        // Checks run in the order KEM, KDF, AEAD, and the first non-positive value throws with
        // that value in the message.
        if (params.kem <= 0) {
            throw new java.security.GeneralSecurityException("Invalid KEM param: " + params.kem);
        }
        if (params.kdf <= 0) {
            throw new java.security.GeneralSecurityException("Invalid KDF param: " + params.kdf);
        }
        if (params.aead <= 0) {
            throw new java.security.GeneralSecurityException("Invalid AEAD param: " + params.aead);
        }
    }
}
