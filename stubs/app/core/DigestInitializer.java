package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// Stand-in for the Mobile Ads signal hasher's set-up task: makes the shared MD5 digest for
// CryptoUtils, then releases whoever waits for it (the digest stays null where MD5 is missing).
public final class DigestInitializer implements Runnable {
    @Override
    public final void run() {
        try {
            CryptoUtils.digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
        } finally {
            CryptoUtils.digestReady.countDown();
        }
    }
}
