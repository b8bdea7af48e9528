/*
 * Builds a list of NativeAdImage wrappers from the adapter infos of an IVersionInfo delegate. Any
 * RemoteException is logged instead of thrown.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdImageList {
    public final List images = new ArrayList<>();

    public final IVersionInfo delegate;

    public NativeAdImageList(IVersionInfo delegate) {
        this.delegate = delegate;
        try {
            delegate.getVersion();
        } catch (RemoteException ex) {
            Logger5.logError("", ex);
        }
        try {
            // Entries that are not an IBinder are skipped. A binder whose local interface is
            // already a NativeImage is used directly; any other binder is wrapped in a
            // NativeImageProxy. A RemoteException ends the loop and keeps the images added so far.
            for (Object obj : delegate.getAdapterInfos()) {
                NativeImage customFormatAd = null;
                if (obj instanceof IBinder) {
                    IBinder iBinder = (IBinder) obj;
                    if (iBinder != null) {
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        if (queryLocalInterface instanceof NativeImage) {
                            customFormatAd = (NativeImage) queryLocalInterface;
                        } else {
                            customFormatAd = new NativeImageProxy(iBinder);
                        }
                    }
                }
                if (customFormatAd != null) {
                    this.images.add(new NativeAdImage(customFormatAd));
                }
            }
        } catch (RemoteException ex2) {
            Logger5.logError("", ex2);
        }
    }
}
