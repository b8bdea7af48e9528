/*
 * Holds what encryption to a recipient's EC public key needs: the key, the HKDF salt and hash, the
 * point format and a DEM key holder. Every call to transform throws.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

/**
 * ECIES encryption to a recipient's EC public key (Tink's EciesAeadHkdfHybridEncrypt): its parts
 * are the key, the HKDF salt and hash, the point format of the ephemeral key and the DEM. The DEM
 * key holder of this build offers no cipher, so encrypting fails with a security exception.
 */
public final class EciesPublicKeyHandle implements TransformOperation {
    public final ECPublicKey recipientPublicKey;
    public final byte[] hkdfSalt;
    public final Object hkdfHash;
    public final Object pointFormat;
    public final AeadDemKeyHolder demHelper;

    public EciesPublicKeyHandle(ECPublicKey recipientPublicKey, byte[] hkdfSalt, Object hkdfHash, Object pointFormat, AeadDemKeyHolder demHelper) {
        this.recipientPublicKey = recipientPublicKey;
        this.hkdfSalt = hkdfSalt;
        this.hkdfHash = hkdfHash;
        this.pointFormat = pointFormat;
        this.demHelper = demHelper;
    }

    @Override
    public byte[] transform(byte[] plaintext, byte[] contextInfo) throws GeneralSecurityException {
        // The plaintext and context info are never read; the message names the DEM key type.
        throw new GeneralSecurityException("no DEM cipher for " + demHelper.keyType);
    }
}
