package app.core;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Mobile Ads SDK internal: the options an ad overlay is shown with (seven flags and
// one float, in the order the launchers pass them); the blur key is never set.
public final class OverlayOptions implements Parcelable {
    public static final Parcelable.Creator<OverlayOptions> CREATOR = new Parcelable.Creator<OverlayOptions>() {
        @Override
        public OverlayOptions createFromParcel(Parcel in) {
            return new OverlayOptions(in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readFloat(),
                    in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public OverlayOptions[] newArray(int size) {
            return new OverlayOptions[size];
        }
    };

    public final boolean enabled;
    public final boolean second;
    public final boolean third;
    public final float radius;
    public final boolean fifth;
    public final boolean sixth;
    public final boolean seventh;
    public Integer key;

    public OverlayOptions(boolean enabled, boolean second, boolean third, float radius, boolean fifth,
            boolean sixth, boolean seventh) {
        this.enabled = enabled;
        this.second = second;
        this.third = third;
        this.radius = radius;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(enabled ? 1 : 0);
        out.writeInt(second ? 1 : 0);
        out.writeInt(third ? 1 : 0);
        out.writeFloat(radius);
        out.writeInt(fifth ? 1 : 0);
        out.writeInt(sixth ? 1 : 0);
        out.writeInt(seventh ? 1 : 0);
    }
}
