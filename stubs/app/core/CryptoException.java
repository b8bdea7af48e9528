package app.core;

/**
 * Stand-in for the Mobile Ads signal decryption failure.
 */
public final class CryptoException extends Exception {

    public CryptoException(Throwable cause) {
        super(cause);
    }
}
