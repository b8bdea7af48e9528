package app.core;

/** An AES-GCM-SIV key, the type the key manager builds its primitive from. */
public final class AesGcmSivPrimitive {
}
