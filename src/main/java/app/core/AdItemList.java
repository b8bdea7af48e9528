/*
 * Builds a list of AdItem wrappers from a version-info source. Each adapter info that is an
 * IBinder is converted through NativeImageStub, and entries that are not binders or that convert
 * to null are skipped.
 */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class AdItemList extends AdSignals.SignalsVariantA {
    public final List<AdItem> items = new ArrayList<>();

    public  AdItemList(IVersionInfo iVersionInfo) {
        try {
            // The returned version is not used, and a RemoteException here is only logged.
            iVersionInfo.getVersion();
        } catch (RemoteException e) {
            DebugLog.logError("", e);
        }
        try {
            for (Object obj : iVersionInfo.getAdapterInfos()) {
                NativeImage asInterface = null;
                if (obj instanceof IBinder) {
                    asInterface = NativeImageStub.asInterface((IBinder) obj);
                }
                if (asInterface != null) {
                    items.add(new AdItem(asInterface));
                }
            }
        } catch (RemoteException e2) {
            DebugLog.logError("", e2);
        }
    }

}
