/*
 * Immutable description of a sample's encryption. The key array is stored as given, so later
 * changes to that array show here.
 */
package app.core;

/** How a sample is encrypted: the cipher mode, the key, and the encrypted and clear block counts of the pattern. */
public final class CryptoInfo {
    public final int mode;
    public final byte[] key;
    public final int encryptedBlocks;
    public final int clearBlocks;

    public CryptoInfo(int mode, byte[] key, int encryptedBlocks, int clearBlocks) {
        this.mode = mode;
        this.key = key;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }
}
