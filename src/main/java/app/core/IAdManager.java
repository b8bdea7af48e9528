/*
 * Declares the operations of an ad manager as an Android binder interface, so every method can
 * throw RemoteException when the cross-process call fails. Tasks and requests cross the boundary
 * as ObjectWrapper handles. Lifecycle calls (pause, resume, destroy) sit beside queries for
 * adapters, mediation version, readiness, test mode and ad units, plus setters for the unit id and
 * a listener.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IAdManager extends IInterface {
    boolean canRequest(ObjectWrapper task)  throws RemoteException;

    void destroy()  throws RemoteException;

    NativeImage getAdUnit(String name)  throws RemoteException;

    List getAdapters()  throws RemoteException;

    String getMediationVersion()  throws RemoteException;

    IMediaService getInfo()  throws RemoteException;

    RemotePlayer getSettings()  throws RemoteException;

    ObjectWrapper getRequest()  throws RemoteException;

    boolean hasAdSlot(ObjectWrapper task)  throws RemoteException;

    boolean isReady()  throws RemoteException;

    boolean isTestMode()  throws RemoteException;

    void pause()  throws RemoteException;

    void registerListener(ObjectWrapper task)  throws RemoteException;

    void resume()  throws RemoteException;

    String resolveSignal(String signal)  throws RemoteException;

    void setUnitId(String unitId)  throws RemoteException;
}
