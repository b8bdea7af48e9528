/*
 * Immutable value holding a token string with its expiration and creation timestamps; the marker
 * constructor argument is not stored. equals compares all three fields, and hashCode mixes them
 * with the multiplier 1000003, so tokens that are equal also hash alike. A null token makes both
 * equals and hashCode throw NullPointerException.
 */
package app.core;

public final class InstallationToken extends AutoValueBase2 {
    public final String token;
    public final long expirationTimestamp;
    public final long creationTimestamp;

    public InstallationToken(
            String token,
            long expirationTimestamp,
            long creationTimestamp,
            InstallationTokenMarker marker
    ) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = true;

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof AutoValueBase2)) {
            return false;
        }

        AutoValueBase2 other = (AutoValueBase2) obj;
        if (!this.token.equals(((InstallationToken) other).token)) {
            return false;
        }

        if (this.expirationTimestamp != ((InstallationToken) other).expirationTimestamp) {
            return false;
        }

        if (this.creationTimestamp != ((InstallationToken) other).creationTimestamp) {
            isEqual = false;
        }

        return isEqual;
    }

    @Override
    public int hashCode() {
        int tokenHash = this.token.hashCode();
        long expirationHash = this.expirationTimestamp;
        long creationHash = this.creationTimestamp;

        // Each long is folded by XOR-ing its high 32 bits into its low 32 before the
        // multiply-and-XOR step. For example, 0x1_00000002 folds to 1 ^ 2 = 3.
        return ((((tokenHash ^ 1_000_003) * 1_000_003)
                ^ (int) (expirationHash ^ (expirationHash >>> 32))) * 1_000_003)
                ^ (int) (creationHash ^ (creationHash >>> 32));
    }

    public String toString() {
        return "InstallationTokenResult{token=" + this.token +
                ", tokenExpirationTimestamp=" + this.expirationTimestamp +
                ", tokenCreationTimestamp=" + this.creationTimestamp + "}";
    }
}
