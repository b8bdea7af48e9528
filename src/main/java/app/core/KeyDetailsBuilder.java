/*
 * A builder that starts from KeyDetails' default instance zzb; all of its behavior is inherited.
 */
package app.core;

/** Builds the parameters of an ECIES-AEAD-HKDF key (KeyDetails). */
public final class KeyDetailsBuilder extends BaseBuilder2<KeyDetails, KeyDetailsBuilder> {
    public KeyDetailsBuilder() {
        super(KeyDetails.zzb);
    }
}
