/*
 * Immutable value describing a key by status, ID, type and prefix, with equality, hashing and a
 * readable string over all four fields.
 */
package app.core;

import java.util.Arrays;

public final class KeyInfo {
    public final ServiceState status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof KeyInfo) {
            KeyInfo keyInfo = (KeyInfo) other;

            // Status is compared by identity, while keyType and keyPrefix use equals, so this
            // object's strings must not be null.
            return (this.status == keyInfo.status && this.keyId == keyInfo.keyId && this.keyType
                    .equals(keyInfo.keyType) && this.keyPrefix
                    .equals(keyInfo.keyPrefix));
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects hash alike.
        return Arrays.hashCode(new Object[] { this.status, Integer.valueOf(this.keyId), this.keyType, this.keyPrefix });
    }

    @Override
    public final String toString() {
        return String.format("(status=%s, keyId=%s, keyType='%s', keyPrefix='%s')", this.status,
                Integer.valueOf(this.keyId), this.keyType, this.keyPrefix);
    }

    public KeyInfo(ServiceState status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }
}
