// Stand-in for a Mobile Ads SDK internal: the size of an ad slot.
package app.core;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public class AdSize implements Parcelable {
    public boolean fluid;

    public boolean fullWidth;

    public boolean interstitial;

    public int widthPixels;

    public int heightPixels;

    public AdSize() {
    }

    /** The size of a slot of the given width and height (dp), in pixels on the context's display. */
    public AdSize(Context context, SizeSpec spec) {
        float density = context.getResources().getDisplayMetrics().density;
        this.width = spec.width;
        this.height = spec.height;
        this.widthPixels = (int) (spec.width * density + 0.5f);
        this.heightPixels = (int) (spec.height * density + 0.5f);
        this.fluid = spec.isFluidHeight;
    }

    public int getWidth(Context context) {
        return widthPixels;
    }

    public int getHeight(Context context) {
        return heightPixels;
    }

    /** A banner size with nothing set; no ad fills it here. */
    public static AdSize createBanner() {
        return new AdSize();
    }

    /** Reads nothing: the SDK's size parcels are not read here, so the size has no values. */
    public static final Parcelable.Creator<AdSize> CREATOR = new Parcelable.Creator<AdSize>() {
        @Override
        public AdSize createFromParcel(Parcel in) {
            return new AdSize();
        }

        @Override
        public AdSize[] newArray(int size) {
            return new AdSize[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, where a Parcelable normally writes its state; with CREATOR also reading
     * nothing, an AdSize sent through a Parcel comes back with every field at its default.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public AdSize[] multiSizes;

    public String sizeName;

    public int width;

    public int height;
}
