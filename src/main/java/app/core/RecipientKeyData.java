/*
 * Holds the recipient's public key as a ByteString3 for hybrid encryption.
 */
package app.core;

/** The public key of the recipient a hybrid encryption encapsulates its shared secret to. */
public final class RecipientKeyData {
    public final ByteString3 publicKey;

    public RecipientKeyData(ByteString3 publicKey) {
        this.publicKey = publicKey;
    }
}
