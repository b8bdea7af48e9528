/*
 * Declares the calls that can be made through an Android binder interface, each able to fail with
 * RemoteException. Some are getters returning bundles, strings, lists, flags, numbers and wrapped
 * objects; some are calls with no result; others take a payload object or bundle. Implementers
 * must supply every abstract method, while the default methods give fixed empty answers that an
 * implementer may override.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteServiceInterface extends IInterface {
    public RemotePlayer getCaseInfo() throws RemoteException;

    public Bundle getForBundle() throws RemoteException;

    public boolean isInitialized() throws RemoteException;

    public double getIfValue() throws RemoteException;

    public String getImportName() throws RemoteException;

    public boolean isActive() throws RemoteException;

    public ObjectWrapper getClassInfo() throws RemoteException;

    public String getBreakMessage() throws RemoteException;

    public List getThrowList() throws RemoteException;

    public boolean handleBundle(Bundle flags) throws RemoteException;

    public AdSignalsService getSessionInfo() throws RemoteException;

    public IVersionInfo getTryInfo() throws RemoteException;

    public String getThisName() throws RemoteException;

    public void disconnect() throws RemoteException;

    public String getCatchMessage() throws RemoteException;

    public String getConstName() throws RemoteException;

    public ObjectWrapper getGotoInfo() throws RemoteException;

    public void finishReturn() throws RemoteException;

    public String getNativeName() throws RemoteException;

    public void resetStatic() throws RemoteException;

    public void refresh() throws RemoteException;

    public NativeImage getElseInfo() throws RemoteException;

    public IMediaService getNewInfo() throws RemoteException;

    public List getWhileList() throws RemoteException;

    public String getThrowsName() throws RemoteException;

    public void onVersionBundle(Bundle bundle) throws RemoteException;

    public void onMessage(DataCallback payload) throws RemoteException;

    public void onBuffer(ParcelCallback payload) throws RemoteException;

    public void onReady(AccountRequest payload) throws RemoteException;

    public void onDataReady(RegisterRequest payload) throws RemoteException;

    public void onDataBundle(Bundle payload) throws RemoteException;

    // The native ad's assets and calls as the ad wrapper reads them. There is no remote native
    // ad here, so none of these is ever answered by a real ad.

    default List getImages() throws RemoteException {
        // Collections.emptyList() is immutable, so adding to the returned list throws
        // UnsupportedOperationException.
        return java.util.Collections.emptyList();
    }

    default List getMuteReasons() throws RemoteException {
        return java.util.Collections.emptyList();
    }

    default NativeImage getMainImage() throws RemoteException {
        // Callers must handle null from the object and string defaults.
        return null;
    }

    default IVersionInfo getAdItems() throws RemoteException {
        return null;
    }

    default AdInfoHolder getVersionData() throws RemoteException {
        return null;
    }

    /**
     * Does nothing unless an implementation overrides it.
     */
    default void recordImpression() throws RemoteException {
    }

    default String getAdUnitId() throws RemoteException {
        return null;
    }

    default double getScore() throws RemoteException {
        // The default result is -1.0, below any non-negative value a caller might compare it with.
        return -1.0d;
    }

    default String getHeadline() throws RemoteException {
        return null;
    }

    default String getBody() throws RemoteException {
        return null;
    }

    default String getCallToAction() throws RemoteException {
        return null;
    }
}
