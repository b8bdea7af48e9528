package app.core;

import java.nio.charset.Charset;
import java.security.MessageDigest;

// Stand-in for the Mobile Ads hasher of content-fingerprint windows: the MD5 digest of the UTF-8
// text, empty where MD5 is not available.
public final class RollingHasher extends Hasher {
    @Override
    public final byte[] digest(String input) {
        synchronized (this.lock) {
            MessageDigest instance = getMessageDigest();
            if (instance == null) {
                return new byte[0];
            }
            instance.reset();
            return instance.digest(input.getBytes(Charset.forName("UTF-8")));
        }
    }
}
