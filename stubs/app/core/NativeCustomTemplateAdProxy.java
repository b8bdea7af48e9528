// Stand-in for a Mobile Ads SDK internal: the proxy of a remote native custom template ad
// (INativeCustomTemplateAd); each call is the transaction NativeCustomTemplateAdStub answers.
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public class NativeCustomTemplateAdProxy extends RemoteProxy implements IAdManager {
    public NativeCustomTemplateAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public String resolveSignal(String signal) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeString(signal);
        Parcel reply = transactForResult(1, request);
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public NativeImage getAdUnit(String name) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeString(name);
        Parcel reply = transactForResult(2, request);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        return local instanceof NativeImage ? (NativeImage) local : new NativeImageProxy(binder);
    }

    @Override
    public List getAdapters() throws RemoteException {
        Parcel reply = transactForResult(3, obtainRequest());
        List<String> names = reply.createStringArrayList();
        reply.recycle();
        return names;
    }

    @Override
    public String getMediationVersion() throws RemoteException {
        Parcel reply = transactForResult(4, obtainRequest());
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public void setUnitId(String unitId) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeString(unitId);
        transactAndRecycle(5, request);
    }

    @Override
    public void destroy() throws RemoteException {
        transactAndRecycle(6, obtainRequest());
    }

    @Override
    public IMediaService getInfo() throws RemoteException {
        Parcel reply = transactForResult(7, obtainRequest());
        IMediaService service = VideoControllerStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return service;
    }

    @Override
    public void resume() throws RemoteException {
        transactAndRecycle(8, obtainRequest());
    }

    @Override
    public ObjectWrapper getRequest() throws RemoteException {
        Parcel reply = transactForResult(9, obtainRequest());
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public boolean canRequest(ObjectWrapper task) throws RemoteException {
        return transactWrapperForBoolean(10, task);
    }

    @Override
    public boolean isReady() throws RemoteException {
        return readBoolean(transactForResult(12, obtainRequest()));
    }

    @Override
    public boolean isTestMode() throws RemoteException {
        return readBoolean(transactForResult(13, obtainRequest()));
    }

    @Override
    public void registerListener(ObjectWrapper task) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeStrongInterface(task);
        transactAndRecycle(14, request);
    }

    @Override
    public void pause() throws RemoteException {
        transactAndRecycle(15, obtainRequest());
    }

    @Override
    public RemotePlayer getSettings() throws RemoteException {
        Parcel reply = transactForResult(16, obtainRequest());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
        return local instanceof RemotePlayer ? (RemotePlayer) local : new MediaContentProxy(binder);
    }

    @Override
    public boolean hasAdSlot(ObjectWrapper task) throws RemoteException {
        return transactWrapperForBoolean(17, task);
    }

    private boolean transactWrapperForBoolean(int code, ObjectWrapper wrapper) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeStrongInterface(wrapper);
        return readBoolean(transactForResult(code, request));
    }

    private static boolean readBoolean(Parcel reply) {
        boolean value = reply.readInt() != 0;
        reply.recycle();
        return value;
    }
}
