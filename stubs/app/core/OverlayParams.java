/** Stand-in for a Mobile Ads SDK internal: overlay parameters read back from a parcel (it keeps the parcel's remaining size). */
package app.core;

import android.os.Parcel;

public class OverlayParams {
    public final int size;

    public OverlayParams(Parcel parcel) {
        this.size = parcel.dataAvail();
    }
}
