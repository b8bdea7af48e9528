/*
 * Binder interface for the remote measurement service. It covers logging events, setting and
 * reading user and conditional properties, consent, default event parameters, screen info, app
 * instance IDs and event IDs. Each call can throw RemoteException when the remote side fails.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

/**
 * Extending IInterface lets an implementation hand back its Binder through asBinder for IPC.
 */
public interface MeasurementBinder extends IInterface {
    List getConditionalUserProperties(String str, String str2) throws RemoteException;

    String getCurrentScreenClass() throws RemoteException;

    String getGmpAppId() throws RemoteException;

    String getCurrentScreenName() throws RemoteException;

    int getMaxUserProperties(String str) throws RemoteException;

    void setConditionalUserProperty(Bundle bundle) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle) throws RemoteException;

    void setMinimumSessionDuration(String str) throws RemoteException;

    String getCachedAppInstanceId() throws RemoteException;

    String getAppInstanceId() throws RemoteException;

    long generateEventId() throws RemoteException;

    void logEvent(String str, String str2, Bundle bundle) throws RemoteException;

    void setConsent(Bundle bundle) throws RemoteException;

    void setEventListener(String str, String str2, ObjectWrapper objectWrapper) throws RemoteException;

    void setUserProperty(String str, String str2, Bundle bundle) throws RemoteException;

    void registerListener(ObjectWrapper objectWrapper, String str, String str2) throws RemoteException;

    /**
     * Generic request-response call: a Bundle goes in and a Bundle comes back from the service.
     */
    Bundle performAction(Bundle bundle) throws RemoteException;

    Map getUserProperties(String str, String str2, boolean z) throws RemoteException;

    void unsetUserProperty(String str) throws RemoteException;

    /** Asks the service to reset the app's data and fetch its config again; analytics keeps no data here. */
    default void fetchConfig(AppRecord record) throws RemoteException {
    }
}
