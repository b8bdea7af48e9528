/*
 * Rebuilds a ConsentResult from a SafeParcel-encoded Parcel by walking its field headers until the
 * object's end. Field 1 gives the granted scopes and field 2 the token. Any other id is skipped.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/** Reads a ConsentResult back from the fields ConsentResult.writeToParcel wrote: 1 the scopes, 2 the token. */
public final class ConsentResultCreator implements Parcelable.Creator<ConsentResult> {
    @Override
    public final ConsentResult createFromParcel(Parcel in) {
        List<String> grantedScopes = null;
        String token = null;
        // Reads the object header and returns the parcel position where the object ends, which
        // bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(in);
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            // Each header holds a field id and a size. The id picks the reader, and the size lets
            // unknown fields be stepped over.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    grantedScopes = SafeParcelReader.createStringList(in, header);
                    break;
                case 2:
                    token = SafeParcelReader.createString(in, header);
                    break;
                default:
                    // Fields with other ids are skipped, so extra fields written by another writer
                    // do not break reading.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object's end, as happens when the parcel
        // is corrupt.
        SafeParcelReader.ensureAtEnd(in, end);
        // A field that never appeared stays null in the result.
        return new ConsentResult(grantedScopes, token);
    }

    @Override
    public final ConsentResult[] newArray(int size) {
        return new ConsentResult[size];
    }
}
