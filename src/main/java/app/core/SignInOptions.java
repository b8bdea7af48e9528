/*
 * A Google API option set with every flag false and every string and time null; DEFAULT is a
 * shared instance of it.
 */
package app.core;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class SignInOptions implements Api.ApiOptions.Optional {

    public static final SignInOptions DEFAULT = new SignInOptions();
    public final boolean includeEmail;
    public final boolean forceCodeForRefreshToken;
    public final String serverClientId;
    public final boolean requestProfile;
    public final boolean requestIdToken;
    public final String hostedDomain;
    public final String accountName;
    public final Long expirationTime;
    public final Long issuedAt;

    @Override
    public final boolean equals(Object obj) {
        if (obj==this)
            return true;
        if (!(obj instanceof SignInOptions))
            return false;
        boolean includeEmail = ((SignInOptions) obj).includeEmail;
        return Objects.equal(null , null ) && Objects.equal(null , null ) && Objects.equal(null , null ) && Objects.equal(null , null ) && Objects.equal(null , null );
    }

    @Override
    public final int hashCode() {
        // Hashes only constants, so every instance gets the same hash, which agrees with equals.
        return Objects.hashCode(
                false, false, null, false, false, null, null, null, null
        );
    }

    /**
     * Sets every field to false or null.
     */
    public SignInOptions() {
        this.includeEmail = false;
        this.forceCodeForRefreshToken = false;
        this.serverClientId = null;
        this.requestProfile = false;
        this.requestIdToken = false;
        this.hostedDomain = null;
        this.accountName = null;
        this.expirationTime = null;
        this.issuedAt = null;
    }
}
