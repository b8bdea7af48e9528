/*
 * Envelope encryption: each message key is sealed by wrappingAead and stored ahead of the data it
 * encrypts. Output is a 4-byte big-endian length of the sealed key, the sealed key, then the
 * ciphertext from an Aead built for keyset.typeUrl; decrypt reads the same layout back.
 */
package app.core;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class LengthPrefixedAead implements Aead {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final ClientConfig keyset;
    public final Aead wrappingAead;

    public LengthPrefixedAead(ClientConfig keyset, Aead wrappingAead) {
        this.keyset = keyset;
        this.wrappingAead = wrappingAead;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] aad) throws GeneralSecurityException {
        try {
            ByteBuffer buffer = ByteBuffer.wrap(ciphertext);
            int length = buffer.getInt();
            // The sealed-key length must be positive and fit in what follows the prefix: for a
            // 40-byte input it must be 1..36.
            if (length <= 0 || length > ciphertext.length - 4) {
                throw new GeneralSecurityException("invalid ciphertext");
            } else {
                byte[] encryptedDek = new byte[length];
                buffer.get(encryptedDek, 0, length);

                byte[] payload = new byte[buffer.remaining()];
                buffer.get(payload, 0, buffer.remaining());

                // The key is unsealed with empty associated data; aad only binds the payload.
                byte[] dekBytes = wrappingAead.decrypt(encryptedDek, EMPTY_BYTES);

                String typeUrl = keyset.typeUrl;
                int registryState = KeysetRegistry.state;
                ByteString3 empty = ByteString3.EMPTY;
                Aead aead = (Aead) KeysetRegistry.getPrimitive(
                        typeUrl,
                        ByteString3.copyFrom(dekBytes, 0, dekBytes.length),
                        Aead.class
                );

                return aead.decrypt(payload, aad);
            }
        } catch (IndexOutOfBoundsException | BufferUnderflowException | NegativeArraySizeException e) {
            // Inputs shorter than 4 bytes or otherwise malformed surface as
            // GeneralSecurityException, as the format checks do.
            throw new GeneralSecurityException("invalid ciphertext", e);
        }
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] aad) throws GeneralSecurityException {
        // The serialized handle becomes the data key that is sealed and used to build the payload
        // Aead.
        KeysetHandle handle = KeysetRegistry.getKeysetHandle(keyset);
        byte[] dekBytes = handle.serialize();

        byte[] encryptedDek = wrappingAead.encrypt(dekBytes, EMPTY_BYTES);

        String typeUrl = keyset.typeUrl;
        ByteString3 empty = ByteString3.EMPTY;
        Aead derivedAead = (Aead) KeysetRegistry.getPrimitive(
                typeUrl,
                ByteString3.copyFrom(dekBytes, 0, dekBytes.length),
                Aead.class
        );

        byte[] ciphertext = derivedAead.encrypt(plaintext, aad);

        // ByteBuffer writes big-endian by default, matching getInt in decrypt.
        return ByteBuffer.allocate(4 + encryptedDek.length + ciphertext.length)
                .putInt(encryptedDek.length)
                .put(encryptedDek)
                .put(ciphertext)
                .array();
    }
}
