package app.core;

/** A cipher that only hides data (no integrity): encrypts and decrypts with one key (a RawCipher). */
public interface CipherPrimitive extends RawCipher {
}
