/*
 * Parcelable value holding a UUID, a license URL, a MIME type and init data bytes. writeToParcel
 * and the Parcel constructor must use the same field order so that a round trip restores every
 * field. equals compares all four fields, and hashCode is built from the same four and cached.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.UUID;

public final class SchemeDataParcelable implements Parcelable {
    public static final Parcelable.Creator<SchemeDataParcelable> CREATOR = new ParcelReaderCreator();

    public final String mimeType;

    public final byte[] initData;

    /**
     * Zero means the hash is not yet computed, so a hash that really comes out as 0 is recomputed
     * on every call.
     */
    public int cachedHashCode;
    public final String licenseUrl;
    public final UUID uuid;

    public SchemeDataParcelable(Parcel parcel) {
        // The two reads must match writeToParcel: most significant bits first, then least
        // significant.
        this.uuid = new UUID(parcel.readLong(), parcel.readLong());
        this.licenseUrl = parcel.readString();
        int defaultValue = ArrayUtils3.DEFAULT;
        this.mimeType = parcel.readString();
        this.initData = parcel.createByteArray();
    }

    @Override
    public final boolean equals(Object object) {
        // Also returns false for null, since null is never an instance of any type.
        if (!(object instanceof SchemeDataParcelable)) {
            return false;
        }
        if (object == this) {
            return true;
        }
        SchemeDataParcelable other = (SchemeDataParcelable) object;
        return ArrayUtils3.areEqual(this.licenseUrl, other.licenseUrl) && ArrayUtils3.areEqual(this.mimeType, other.mimeType) && ArrayUtils3.areEqual(this.uuid, other.uuid) && Arrays.equals(this.initData, other.initData);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.cachedHashCode;
        if (hashCode == 0) {
            int hashCode2 = this.uuid.hashCode();
            String str = this.licenseUrl;
            // Combines the fields with factor 31 in the order uuid, licenseUrl, mimeType, then
            // adds the content hash of the byte array; a null licenseUrl counts as 0.
            hashCode = StringUtil.combine(this.mimeType, ((hashCode2 * 31) + (str == null ? 0 : str.hashCode())) * 31, 31) + Arrays.hashCode(this.initData);
            this.cachedHashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.uuid.getMostSignificantBits());
        parcel.writeLong(this.uuid.getLeastSignificantBits());
        parcel.writeString(this.licenseUrl);
        parcel.writeString(this.mimeType);
        parcel.writeByteArray(this.initData);
    }

    /**
     * A null uuid throws NullPointerException through throw null; objects built here always have a
     * null licenseUrl, and the byte array is stored without copying.
     */
    public SchemeDataParcelable(UUID uuid, String str, byte[] bArr) {
        if (uuid != null) {
            this.uuid = uuid;
            this.licenseUrl = null;
            this.mimeType = str;
            this.initData = bArr;
            return;
        }
        throw null;
    }
}
