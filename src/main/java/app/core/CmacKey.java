package app.core;

/** An AES-CMAC key (the key class its serialization entry is registered for). */
public final class CmacKey {
}
