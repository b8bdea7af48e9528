/*
 * Gives each thread its own Mac, built lazily on that thread's first get. The Mac comes from
 * SecurityProviders for the configured algorithm and is initialized with the key. Setup failures
 * become IllegalStateException.
 */
package app.core;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class ThreadLocalMac extends ThreadLocal<Mac> {

    public final MacParams params;

    public ThreadLocalMac(MacParams params) {
        this.params = params;
    }

    @Override
    public final Mac initialValue() {
        try {
            Mac mac = (Mac) SecurityProviders.BOUNCY_CASTLE.runOperation(params.algorithm);
            mac.init(params.key);
            return mac;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
