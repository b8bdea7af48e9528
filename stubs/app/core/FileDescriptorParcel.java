package app.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

// Stand-in for a Mobile Ads SDK internal: a safe parcel that carries a file descriptor (field 2),
// through which large data is passed between processes.
public final class FileDescriptorParcel extends AbstractSafeParcelable {
    public final ParcelFileDescriptor fileDescriptor;

    public FileDescriptorParcel(ParcelFileDescriptor fileDescriptor) {
        this.fileDescriptor = fileDescriptor;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, fileDescriptor, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
