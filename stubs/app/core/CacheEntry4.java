// Stand-in for a Mobile Ads SDK internal: a cached file parcel and its flags.
package app.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.InputStream;

public class CacheEntry4 implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFileCreator();

    public final ParcelFileDescriptor descriptor;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final long longValue;
    public final boolean thirdFlag;

    public CacheEntry4(ParcelFileDescriptor descriptor, boolean firstFlag, boolean secondFlag, long longValue, boolean thirdFlag) {
        this.descriptor = descriptor;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.longValue = longValue;
        this.thirdFlag = thirdFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so no field survives a parcel; an Android Parcelable normally writes its
     * state here for its CREATOR to read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public boolean hasContents() {
        return false;
    }

    public InputStream getContents() {
        return null;
    }

    public boolean isCompressed() {
        return false;
    }

    public boolean isSeekable() {
        return false;
    }

    public long getLength() {
        return 0;
    }

    public boolean isFinal() {
        return false;
    }
}
