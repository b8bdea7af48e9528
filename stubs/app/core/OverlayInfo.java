package app.core;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Mobile Ads SDK's launcher-intent info parcel: read from a parcel; only its listener flag is kept. */
public final class OverlayInfo implements Parcelable {
    public static final ParcelCreator3 CREATOR = new ParcelCreator3();

    /** Whether the launch reports to the listener (the overlay reads it as its type). */
    public final boolean overlayType;

    public OverlayInfo(String url, String mimeType, String packageName, String className, String flags,
            String extras, String target, Intent intent, IBinder listener, boolean useListener) {
        this.overlayType = useListener;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Nothing crosses a process here, so nothing is written. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
