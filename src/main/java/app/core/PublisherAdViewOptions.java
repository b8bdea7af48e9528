/*
 * A parcelable holder of three publisher options: a manual-impressions flag, an app-event listener
 * and a delayed-banner listener binder. The constructor wraps the field 2 binder in an interface
 * through AppEventListenerStub and keeps field 3 as a raw IBinder. writeToParcel reverses the
 * wrapping by writing the interface's asBinder(). The ids 1 to 3 in writeToParcel must match the
 * annotated constructor parameters, so that CREATOR rebuilds an equal object from the parcel.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@Deprecated
@SafeParcelable.Class(creator = "PublisherAdViewOptionsCreator")
public final class PublisherAdViewOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PublisherAdViewOptions> CREATOR =
            new PublisherAdViewOptionsCreator();

    @SafeParcelable.Field(getter = "getManualImpressionsEnabled", id = 1)
    public final boolean manualImpressionsEnabled;

    @SafeParcelable.Field(getter = "getAppEventListenerBinder", id = 2, type = "android.os.IBinder")
    public final StorageService appEventListenerBinder;

    @SafeParcelable.Field(getter = "getDelayedBannerAdListenerBinder", id = 3)
    public final IBinder delayedBannerListenerBinder;

    @SafeParcelable.Constructor
    public PublisherAdViewOptions(
            @SafeParcelable.Param(id = 1)
                    boolean manualImpressionsEnabled,
            @SafeParcelable.Param(id = 2)
                    IBinder binder,
            @SafeParcelable.Param(id = 3)
                    IBinder delayedBannerListenerBinder) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        // A null binder stays null instead of being wrapped.
        this.appEventListenerBinder = binder != null ? AppEventListenerStub.asInterface(binder) : null;
        this.delayedBannerListenerBinder = delayedBannerListenerBinder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int header) {
        // beginObjectHeader returns the header position, and finishObjectHeader later fills in the
        // object's total length there.
        int offset = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.manualImpressionsEnabled);
        IInterface appEventListener = this.appEventListenerBinder;
        // With the last argument false, a null binder causes the field to be left out of the
        // parcel instead of writing a null entry.
        SafeParcelWriter.writeIBinder(parcel, 2, appEventListener == null ? null : appEventListener.asBinder(), false);
        SafeParcelWriter.writeIBinder(parcel, 3, this.delayedBannerListenerBinder, false);
        SafeParcelWriter.finishObjectHeader(parcel, offset);
    }
}
