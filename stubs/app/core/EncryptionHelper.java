package app.core;

// Stand-in for a Mobile Ads SDK internal: encrypts ad signals before they are sent; the stand-in is never installed, so nothing is encrypted.
public interface EncryptionHelper {
    byte[] encrypt(byte[] data, byte[] key);
}
