package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// Stand-in for the Mobile Ads text hasher base: subclasses digest a string; they share an MD5
// MessageDigest, used under lock.
public abstract class Hasher {
    public final Object lock = new Object();
    public MessageDigest md5;

    public abstract byte[] digest(String input);

    /** The MD5 digest, made on first use; null where MD5 is not available. */
    public final MessageDigest getMessageDigest() {
        synchronized (this.lock) {
            if (this.md5 == null) {
                try {
                    this.md5 = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                    return null;
                }
            }
            return this.md5;
        }
    }
}
