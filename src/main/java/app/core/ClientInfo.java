/*
 * Value object pairing a client type with a version. It compares, hashes and prints by those two
 * fields only, and null counts as a value for either field.
 */
package app.core;

public final class ClientInfo extends AbstractClientInfo {
    public final ClientType clientType;
    public final AutoValueBase clientVersion;

    /**
     * The third argument is not stored.
     */
    public ClientInfo(ClientType clientType, AutoValueBase autoValueBase, ClientInfoMarker marker) {
        this.clientType = clientType;
        this.clientVersion = autoValueBase;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any AbstractClientInfo passes this check, but the casts below require it to be a
        // ClientInfo.
        if (obj instanceof AbstractClientInfo) {
            AbstractClientInfo other = (AbstractClientInfo) obj;
            ClientType type = this.clientType;
            // Null-safe type comparison: two null types match, and otherwise the type's own equals
            // decides.
            if (type != null ? type.equals(((ClientInfo) other).clientType) : ((ClientInfo) other).clientType == null) {
                AutoValueBase autoValueBase = this.clientVersion;
                if (autoValueBase == null) {
                    if (((ClientInfo) other).clientVersion == null) {
                        return true;
                    }
                } else if (autoValueBase.equals(((ClientInfo) other).clientVersion)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        ClientType type = this.clientType;
        int i = 0;
        // Each field is mixed in with the prime 1000003 and XOR, with null counting as 0. Equal
        // objects therefore hash alike, as equals requires.
        int hashCode = ((type == null ? 0 : type.hashCode()) ^ 1000003) * 1000003;
        AutoValueBase autoValueBase = this.clientVersion;
        if (autoValueBase != null) {
            i = autoValueBase.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.clientVersion + "}";
    }
}
