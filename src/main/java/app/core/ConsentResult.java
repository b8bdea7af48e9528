/*
 * Parcelable result of a consent-recording call that carries the granted scopes and a token. Its
 * status depends on the token alone: a non-null token means success, and null means canceled.
 * Field ids 1 and 2 in writeToParcel match the constructor parameters, so the creator can rebuild
 * the object.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

/**
 * 用户同意将记录令牌操作的结果。
 *
 */
@SafeParcelable.Class(creator = "RecordConsentByConsentResultResponseCreator")
public final class ConsentResult extends AbstractSafeParcelable implements Result {
    /**
     * Reads back the parcel that writeToParcel produces.
     */
    public static final Parcelable.Creator<ConsentResult> CREATOR = new ConsentResultCreator();
    @SafeParcelable.Field(id = 1, getter = "getGrantedScopes")
    public final List<String> grantedScopes;
    @SafeParcelable.Field(id = 2, getter = "getToken")
    public final String token;

    @SafeParcelable.Constructor
    public ConsentResult(@SafeParcelable.Param(id = 1) List<String> grantedScopes,
                         @SafeParcelable.Param(id = 2) String token) {
        this.grantedScopes = grantedScopes;
        this.token = token;
    }

    @Override
    public final Status getStatus() {
        // Scopes are not consulted, so a token with an empty scope list still gives
        // RESULT_SUCCESS.
        return this.token != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header must be started before any field and finished after the last one, because
        // finishing it records the object's size.
        int objectHeader = SafeParcelWriter.beginObjectHeader(dest);
        // Passing false means a null list or token is left out of the parcel instead of being
        // written as null.
        SafeParcelWriter.writeStringList(dest, 1, this.grantedScopes, false);
        SafeParcelWriter.writeString(dest, 2, this.token, false);
        SafeParcelWriter.finishObjectHeader(dest, objectHeader);
    }
}
