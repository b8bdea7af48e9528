/*
 * Holds constants only; the private constructor keeps the class from being instantiated.
 */
package app.core;

/** The key type of the ECIES DEM besides the AEAD ones: AES-SIV, a deterministic AEAD (Tink's DEM helper). */
public final class DemKeyTypes {
    public static final String KEY_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesSivKey";

    private DemKeyTypes() {
    }
}
