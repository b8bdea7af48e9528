package app.core;

/** The AES-GCM key type, as the AES-GCM key family registers its serialization under it. */
public final class ProtoAesGcmKey {
}
