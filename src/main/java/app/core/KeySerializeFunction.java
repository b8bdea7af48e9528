/*
 * A ResourceSource with a shared INSTANCE; it declares no members of its own.
 */
package app.core;

/** The function that serializes AES-GCM-SIV keys, registered with their key serializer entry. */
public final class KeySerializeFunction implements ResourceSource {
    public static final KeySerializeFunction INSTANCE = new KeySerializeFunction();
}
