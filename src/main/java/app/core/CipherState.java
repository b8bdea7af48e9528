/*
 * Keeps what an HPKE sender setup produced, plus the one value that changes as messages are
 * sealed; the byte arrays are stored as given, not copied.
 */
package app.core;

import java.math.BigInteger;

/** The sender side of an HPKE context: encapsulated key, AEAD key, base nonce and the message counter. */
public final class CipherState {
    public static final byte[] EMPTY_IKM = new byte[0];

    public final byte[] encapsulatedKey;
    public final byte[] key;
    public final byte[] baseNonce;
    /**
     * The only field that changes after construction, and it starts at zero for a fresh context;
     * maxSequenceNumber is the bound it is kept against.
     */
    public BigInteger sequenceNumber = BigInteger.ZERO;
    public final BigInteger maxSequenceNumber;
    public final DigestCipher cipher;

    public CipherState(byte[] encapsulatedKey, byte[] key, byte[] baseNonce, BigInteger maxSequenceNumber, DigestCipher cipher) {
        this.encapsulatedKey = encapsulatedKey;
        this.key = key;
        this.baseNonce = baseNonce;
        this.maxSequenceNumber = maxSequenceNumber;
        this.cipher = cipher;
    }
}
