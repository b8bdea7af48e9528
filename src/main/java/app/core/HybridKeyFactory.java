/*
 * Builds an AeadWithTag from a ConfigMessage4 key. Its schema goes to the AES-CTR key manager and
 * its settings to the HMAC key manager. The HMAC params' unknownFlags value is passed as the third
 * argument.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class HybridKeyFactory extends KeyFactoryBase {

    public HybridKeyFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object createKey(KeyProto rs) throws GeneralSecurityException {
        ConfigMessage4 jj = (ConfigMessage4) rs;
        return new AeadWithTag(
                (AesCtrPrimitive) new AesCtrKeyManager().getPrimitive(jj.getSchema(),
                        AesCtrPrimitive.class),
                (Signer) new HmacKeyManager().getPrimitive(
                        jj.getSettings(),
                        Signer.class),
                jj.getSettings().getParams().unknownFlags);
    }

}
