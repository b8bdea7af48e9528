// Stand-in for a Mobile Ads SDK internal: the proxy of a remote native ad image (INativeAdImage):
// each getter is one transaction to the remote image.
package app.core;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class NativeImageProxy extends RemoteProxy implements NativeImage {
    public NativeImageProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    @Override
    public TaskResult getDrawable() throws RemoteException {
        return StringUtil.toTaskResult(transactForResult(1, obtainRequest()));
    }

    @Override
    public Uri getUri() throws RemoteException {
        Parcel reply = transactForResult(2, obtainRequest());
        Uri uri = ParcelHelper.readParcelable(reply, Uri.CREATOR);
        reply.recycle();
        return uri;
    }

    @Override
    public double getScale() throws RemoteException {
        Parcel reply = transactForResult(3, obtainRequest());
        double scale = reply.readDouble();
        reply.recycle();
        return scale;
    }

    @Override
    public int getWidth() throws RemoteException {
        Parcel reply = transactForResult(4, obtainRequest());
        int width = reply.readInt();
        reply.recycle();
        return width;
    }

    @Override
    public int getHeight() throws RemoteException {
        Parcel reply = transactForResult(5, obtainRequest());
        int height = reply.readInt();
        reply.recycle();
        return height;
    }
}
