/*
 * Encrypts one message to a recipient public key: it encapsulates a fresh shared secret, derives a
 * cipher key and a 12-byte base nonce through labeled extract and expand steps, seals the
 * plaintext and returns the encapsulated key followed by the ciphertext. The labels and step order
 * match the HPKE base-mode key schedule, so changing any label or order changes every derived key.
 * Each call builds its own cipher state, so no counter carries over between calls.
 */
package app.core;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class StreamAeadEncrypter implements TransformOperation {
  public final KeyExpander keyParams;
  public final DigestCipher nonceSource;

  public final RecipientKeyData kdf;
  public final HkdfHelper hkdfHelper;

  public static final byte[] EMPTY_BYTES = new byte[0];

  public StreamAeadEncrypter(RecipientKeyData kdf, KeyExpander keyParams, HkdfHelper hkdfHelper, DigestCipher nonceSource) {
    this.kdf = kdf;
    this.keyParams = keyParams;
    this.hkdfHelper = hkdfHelper;
    this.nonceSource = nonceSource;
  }

  @Override
  public byte[] transform(byte[] plaintext, byte[] params) throws GeneralSecurityException {
    // A null info parameter is treated as empty, so it still feeds the info hash.
    if (params == null) {
      params = new byte[0];
    }
    BytePair copy = this.keyParams.encapsulate(this.kdf.publicKey.toByteArray());
    byte[] firstHalf = copy.encapsulatedKey;
    byte[] secondHalf = copy.sharedSecret;
    byte[] label2 = this.keyParams.getId();
    byte[] terms = this.hkdfHelper.getId();
    byte[] sharedKeyBytes = this.nonceSource.getId();
    // Suite identifier: a fixed prefix followed by the ids of the key encapsulation, the hkdf
    // helper and the cipher; every labeled step below mixes it in.
    byte[] pseudoRandomKey1 = Preconditions2.concat(HkdfLabel.SUITE_PREFIX, label2, terms, sharedKeyBytes);

    terms = this.hkdfHelper.labeledExtract(HkdfLabel.EMPTY_SALT, CipherState.EMPTY_IKM, "psk_id_hash", pseudoRandomKey1);
    label2 = this.hkdfHelper.labeledExtract(HkdfLabel.EMPTY_SALT, params, "info_hash", pseudoRandomKey1);
    // Key schedule context: the base mode bytes, then the hash of the empty pre-shared key id,
    // then the hash of the info.
    sharedKeyBytes = Preconditions2.concat(HkdfLabel.BASE_MODE, terms, label2);
    byte[] secret = this.hkdfHelper.labeledExtract(secondHalf, CipherState.EMPTY_IKM,
                    "secret", pseudoRandomKey1);
    int keyLength = this.nonceSource.getKeyLength();
    byte[] key = this.hkdfHelper.expand(secret, HkdfLabel.labeledInfo("key",
                    sharedKeyBytes, pseudoRandomKey1, keyLength), keyLength);
    byte[] noncePrefix = this.hkdfHelper.expand(secret, HkdfLabel.labeledInfo("base_nonce",
                    sharedKeyBytes, pseudoRandomKey1,
            12), 12);
    // The message limit is 2^96 - 1, the largest count a 12-byte counter can hold.
    BigInteger growthLimit = BigInteger.ONE.shiftLeft(96).subtract(BigInteger.ONE);
    CipherState cipherState = new CipherState(firstHalf, key,
            noncePrefix,
            growthLimit,
            this.nonceSource);
    byte[] secret2;
    synchronized(cipherState) {
      noncePrefix = cipherState.baseNonce;
      BigInteger counter = cipherState.sequenceNumber;
      if (counter.signum() == -1) {
        throw new IllegalArgumentException("integer must be nonnegative");
      }
      // Example: counter 5 gives the single byte 0x05, which is right-aligned into 12 bytes so
      // only the last nonce byte changes; a 96-bit counter with its top bit set gives 13 bytes
      // with a leading zero sign byte, which is dropped.
      byte[] requiredLength = counter.toByteArray();
      int l = requiredLength.length;
      // The counter is written as a 12-byte big-endian value
      if (l != 12) {
        if (l > 13) {
          throw new GeneralSecurityException("integer too large");
        }
        if (l == 13) {
          if (requiredLength[0] == 0) {
            requiredLength = Arrays.copyOfRange(requiredLength, 1, 13);
          } else {
            throw new GeneralSecurityException("integer too large");
          }
        } else {
          byte[] input = new byte[12];
          System.arraycopy(requiredLength, 0, input, 12 - l, l);
          requiredLength = input;
        }
      }
      secret2 = Preconditions2.xor(noncePrefix, requiredLength);
      // The limit is checked after the nonce is formed but before the counter advances, so a
      // counter at the maximum throws and is never used to seal.
      if (cipherState.sequenceNumber.compareTo(cipherState.maxSequenceNumber) >= 0) {
        throw new GeneralSecurityException("message limit reached");
      }
      cipherState.sequenceNumber = cipherState.sequenceNumber.add(BigInteger.ONE);
    }
    byte[] nonce = secret2;
    byte[] ciphertext = cipherState.cipher.seal(cipherState.key, nonce, plaintext, EMPTY_BYTES);
    return Preconditions2.concat(cipherState.encapsulatedKey, ciphertext);
  }
}
