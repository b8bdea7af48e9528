/*
 * Value object keyed by session token and app id, with equality and hash built from both fields,
 * each of which may be null.
 */
package app.core;

public final class OverlayDisplayUpdateRequest extends OverlayRequest {
    public final String sessionToken;
    public final String appId;

    public OverlayDisplayUpdateRequest(String sessionToken, String appId) {
        this.sessionToken = sessionToken;
        this.appId = appId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OverlayRequest) {
            OverlayRequest request = (OverlayRequest) o;
            if (sessionToken == null ? ((OverlayDisplayUpdateRequest) request).sessionToken == null
                    : sessionToken.equals(((OverlayDisplayUpdateRequest) request).sessionToken)) {
                if (appId == null ? ((OverlayDisplayUpdateRequest) request).appId == null
                        : appId.equals(((OverlayDisplayUpdateRequest) request).appId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, matching equals, which treats two nulls as equal, so equal
        // requests always hash alike.
        int sessionHash = sessionToken == null ? 0 : sessionToken.hashCode();
        int appHash = appId == null ? 0 : appId.hashCode();
        // Mixes both hashes with the multiplier 1000003; e.g. with both fields null the result is
        // 1000003 * 1000003, which overflows int to -721379959.
        return (sessionHash ^ 1000003) * 1000003 ^ appHash;
    }

    @Override
    public String toString() {
        return "OverlayDisplayUpdateRequest{sessionToken=" + sessionToken + ", appId=" + appId + "}";
    }
}
