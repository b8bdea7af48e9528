/*
 * A memberless ResourceSource, handed out through the shared INSTANCE.
 */
package app.core;

/** The function that serializes AES-CMAC keys, registered with their key serializer entry. */
public final class KeySerializer implements ResourceSource {
    public static final KeySerializer INSTANCE = new KeySerializer();
}
