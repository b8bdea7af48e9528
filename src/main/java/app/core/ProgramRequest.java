/*
 * A parcelable value with five fields, read and written in safe-parcel format under ids 1 to 5.
 * The annotated constructor takes the id-5 int before the two strings and stores it in priority.
 * writeToParcel writes each field under the same id as its annotation, so ids rather than argument
 * order tie the two together. A second constructor builds a version-1, type-1 instance from a
 * request code and two strings.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ProgramRequestCreator")
public final class ProgramRequest extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ProgramRequest> CREATOR = new ParcelableStatusCreator();
    @SafeParcelable.VersionField(id = 1)
    public final int versionCode;
    @SafeParcelable.Field(id = 2)
    public final int type;
    @SafeParcelable.Field(id = 3)
    public final String name;
    @SafeParcelable.Field(id = 4)
    public final String value;
    @SafeParcelable.Field(id = 5)
    public final int priority;

    @SafeParcelable.Constructor
    public ProgramRequest(@SafeParcelable.Param(id = 1) int versionCode,
                   @SafeParcelable.Param(id = 2) int type, @SafeParcelable.Param(id = 5) int flags,
                   @SafeParcelable.Param(id = 3) String name,
                   @SafeParcelable.Param(id = 4) String value) {
        this.versionCode = versionCode;
        this.type = type;
        this.name = name;
        this.value = value;
        this.priority = flags;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header reserves the object's size slot; finishObjectHeader fills it in, so every
        // field write must come between these two calls.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.versionCode);
        SafeParcelWriter.writeInt(dest, 2, this.type);
        // With false as the last argument, a null string is omitted from the parcel rather than
        // written as a null entry.
        SafeParcelWriter.writeString(dest, 3, this.name, false);
        SafeParcelWriter.writeString(dest, 4, this.value, false);
        SafeParcelWriter.writeInt(dest, 5, this.priority);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }

    /**
     * Version and type are fixed at 1, and priority is the request code minus one; for example,
     * requestCode 3 gives priority 2.
     */
    public ProgramRequest(int requestCode, String error, String response) {
        this.versionCode = 1;
        this.type = 1;
        this.name = error;
        this.value = response;
        this.priority = requestCode - 1;
    }
}
