/*
 * Binder client that turns each ads-service call into one Parcel transaction. Each method obtains
 * a request parcel and writes an int, then strings and bundles, in a fixed order. It sends the
 * parcel with transactAndRead under a method-specific code and decodes one int or one Bundle from
 * the reply, recycling the reply before returning. Bundles pass through ParcelHelper in both
 * directions, so the write order here has to match what the receiving service reads.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdServiceProxy extends BillingServiceProxy implements AdsServiceInterface {
    public AdServiceProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final int checkPermission(int i, String str, String str2) throws RemoteException {
        // The argument order is the wire format for transaction code 1. The single int in the
        // reply is read before the reply parcel is recycled.
        Parcel requestParcel = obtainRequestParcel();
        requestParcel.writeInt(i);
        requestParcel.writeString(str);
        requestParcel.writeString(str2);
        Parcel reply = transactAndRead(1, requestParcel);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final Bundle requestSignals(int i, String str, String str2, String str3, String str4, Bundle bundle) throws RemoteException {
        Parcel requestParcel = obtainRequestParcel();
        requestParcel.writeInt(i);
        requestParcel.writeString(str);
        requestParcel.writeString(str2);
        requestParcel.writeString(str3);
        // The fourth string slot is filled with null, so str4 never reaches the service.
        requestParcel.writeString(null);
        ParcelHelper.writeBundle(requestParcel, bundle);
        // Transaction code 8 replies with a Bundle, which is decoded through Bundle.CREATOR.
        Parcel reply = transactAndRead(8, requestParcel);
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle2;
    }

    @Override
    public final int requestAdInfo(int i, String str, String str2, Bundle bundle) throws RemoteException {
        Parcel requestParcel = obtainRequestParcel();
        requestParcel.writeInt(i);
        requestParcel.writeString(str);
        requestParcel.writeString(str2);
        ParcelHelper.writeBundle(requestParcel, bundle);
        // Code 10 answers with an int status rather than a Bundle.
        Parcel reply = transactAndRead(10, requestParcel);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final Bundle requestBannerAd(int i, String adSize, String adUnit, String adString, Bundle extras) throws RemoteException {
        Parcel requestParcel = obtainRequestParcel();
        // The leading int is the constant 9 rather than i, so the caller's value is not sent.
        requestParcel.writeInt(9);
        requestParcel.writeString(adSize);
        requestParcel.writeString(adUnit);
        requestParcel.writeString(adString);
        ParcelHelper.writeBundle(requestParcel, extras);
        Parcel reply = transactAndRead(11, requestParcel);
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final Bundle getRewardInfo(int i, String str, String str2, Bundle bundle, Bundle bundle2) throws RemoteException {
        Parcel requestParcel = obtainRequestParcel();
        requestParcel.writeInt(i);
        requestParcel.writeString(str);
        requestParcel.writeString(str2);
        ParcelHelper.writeBundle(requestParcel, bundle);
        // The int 1 comes before bundle2's own serialization, matching the presence-flag layout
        // used for parcelables. Because writeToParcel is called directly, bundle2 must not be
        // null.
        requestParcel.writeInt(1);
        bundle2.writeToParcel(requestParcel, 0);
        Parcel reply = transactAndRead(901, requestParcel);
        Bundle bundle3 = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle3;
    }

    @Override
    public final Bundle requestInterstitial(int i, String str, String str2, Bundle bundle) throws RemoteException {
        Parcel requestParcel = obtainRequestParcel();
        // As in requestBannerAd, 9 is written in place of i, and code 902 returns a Bundle.
        requestParcel.writeInt(9);
        requestParcel.writeString(str);
        requestParcel.writeString(str2);
        ParcelHelper.writeBundle(requestParcel, bundle);
        Parcel reply = transactAndRead(902, requestParcel);
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle2;
    }

    @Override
    public final int getAccessLevel(int i, String str, String str2) throws RemoteException {
        Parcel requestParcel = obtainRequestParcel();
        // Writes the constant 3 in place of i and reads an int reply from code 5.
        requestParcel.writeInt(3);
        requestParcel.writeString(str);
        requestParcel.writeString(str2);
        Parcel reply = transactAndRead(5, requestParcel);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final Bundle sendBeacon(int i, String str, String str2, String str3, String str4) throws RemoteException {
        Parcel requestParcel = obtainRequestParcel();
        // The constant 3 replaces i, and the fourth string slot is null, so str4 is not sent. Code
        // 3 replies with a Bundle.
        requestParcel.writeInt(3);
        requestParcel.writeString(str);
        requestParcel.writeString(str2);
        requestParcel.writeString(str3);
        requestParcel.writeString(null);
        Parcel reply = transactAndRead(3, requestParcel);
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final Bundle fetchConfig(int i, String str, String str2, Bundle bundle) throws RemoteException {
        Parcel requestParcel = obtainRequestParcel();
        // The constant 9 replaces i, and code 12 returns a Bundle.
        requestParcel.writeInt(9);
        requestParcel.writeString(str);
        requestParcel.writeString(str2);
        ParcelHelper.writeBundle(requestParcel, bundle);
        Parcel reply = transactAndRead(12, requestParcel);
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle2;
    }

    @Override
    public final Bundle reportEvent(int i, String str, String str2, String str3) throws RemoteException {
        Parcel requestParcel = obtainRequestParcel();
        // The constant 3 replaces i, and code 4 returns a Bundle.
        requestParcel.writeInt(3);
        requestParcel.writeString(str);
        requestParcel.writeString(str2);
        requestParcel.writeString(str3);
        Parcel reply = transactAndRead(4, requestParcel);
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }
}
