/*
 * A single shared instance that adds no members to ResourceSource.
 */
package app.core;

/** The function that serializes AES-EAX keys, registered with their key serializer entry. */
public final class KeyExporter implements ResourceSource {
    public static final KeyExporter INSTANCE = new KeyExporter();
}
