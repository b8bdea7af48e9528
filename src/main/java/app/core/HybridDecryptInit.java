/*
 * Registers the registry's serialized key templates with the config client for "hybrid_decrypt" at
 * construction, only when entries exist.
 */
package app.core;

public final class HybridDecryptInit implements MarkerInterface2 {
    public HybridDecryptInit(ByteKeyRegistry byteKeyRegistry) {
        if (byteKeyRegistry.hasEntries()) {
            ConfigService.instance.client().forInit(KeyTemplateSerializer.serialize(byteKeyRegistry), "hybrid_decrypt", "decrypt");
        }
    }
}
