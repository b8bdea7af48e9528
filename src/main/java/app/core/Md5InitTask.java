/*
 * Creates an MD5 MessageDigest into the shared CryptoUtils.digest, then counts down
 * CryptoUtils.digestReady so that code waiting on it can go on.
 */
package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5InitTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        try {
            CryptoUtils.digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // digest stays unset; waiters are still released
        } finally {
            CryptoUtils.digestReady.countDown();
        }
    }
}
