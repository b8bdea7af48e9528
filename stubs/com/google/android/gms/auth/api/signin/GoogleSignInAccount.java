package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.GoogleSignInAccountCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

// Stand-in for Play services' signed-in account: the fields its parcel carries (ids 1 to 12).
public class GoogleSignInAccount extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new GoogleSignInAccountCreator();

    public final int versionCode;
    public final String id;
    public final String idToken;
    public final String email;
    public final String displayName;
    public final Uri photoUrl;
    public final String serverAuthCode;
    public final long expirationTimeSecs;
    public final String obfuscatedIdentifier;
    public final ArrayList grantedScopes;
    public final String givenName;
    public final String familyName;

    public GoogleSignInAccount(int versionCode, String id, String idToken, String email, String displayName, Uri photoUrl, String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier, ArrayList grantedScopes, String givenName, String familyName) {
        this.versionCode = versionCode;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTimeSecs = expirationTimeSecs;
        this.obfuscatedIdentifier = obfuscatedIdentifier;
        this.grantedScopes = grantedScopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    /** Writes every field but the granted scopes. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeString(parcel, 2, this.id, false);
        SafeParcelWriter.writeString(parcel, 3, this.idToken, false);
        SafeParcelWriter.writeString(parcel, 4, this.email, false);
        SafeParcelWriter.writeString(parcel, 5, this.displayName, false);
        SafeParcelWriter.writeParcelable(parcel, 6, this.photoUrl, flags, false);
        SafeParcelWriter.writeString(parcel, 7, this.serverAuthCode, false);
        SafeParcelWriter.writeLong(parcel, 8, this.expirationTimeSecs);
        SafeParcelWriter.writeString(parcel, 9, this.obfuscatedIdentifier, false);
        // Id 10 is never written, so a parcel read back has no scopes; Play services' account
        // writes its granted scopes under id 10.
        SafeParcelWriter.writeString(parcel, 11, this.givenName, false);
        SafeParcelWriter.writeString(parcel, 12, this.familyName, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
