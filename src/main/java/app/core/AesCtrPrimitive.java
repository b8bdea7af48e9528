package app.core;

/** The AES-CTR cipher primitive: encrypts without authentication (the tag is added on top). */
public interface AesCtrPrimitive extends RawCipher {
}
