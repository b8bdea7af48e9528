/*
 * Binder interface for sending measurement data across processes: events, user properties, consent
 * bundles and app metadata. Any call may fail with RemoteException when the remote side dies or
 * cannot complete it. Twelve of the eighteen methods identify the app with an AppMetadata
 * argument, five name it with an appId string, and setUserProperty takes neither.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IMeasurementService extends IInterface {

    /**
     * This is the only method here that names neither an AppMetadata nor an appId.
     */
    void setUserProperty(ConditionalUserProperty property) throws RemoteException;
    void logEvent(EventParcel event, AppMetadata metadata) throws RemoteException;
    String getAppInstanceId(AppMetadata metadata)
            throws RemoteException;
    /**
     * Like the other List-returning methods, this returns a raw List with no stated element type,
     * so callers must cast each element.
     */
    List getConditionalUserProperties(String appId, String origin, String name) throws RemoteException;
    List getConditionalUserPropertiesForApp(String origin, String name, AppMetadata metadata) throws RemoteException;
    List getUserProperties(String origin, String name, boolean includeInternal, AppMetadata metadata) throws RemoteException;
    void uploadRawEvent(UserAttributeParcel attribute, AppMetadata metadata) throws RemoteException;
    void resetData(AppMetadata metadata) throws RemoteException;
    void fetchConfig(AppMetadata metadata) throws RemoteException;
    void setDefaultEventParameters(AppMetadata metadata) throws RemoteException;
    void pingServer(AppMetadata metadata) throws RemoteException;
    void setUserPropertyForApp(ConditionalUserProperty cprop, AppMetadata app) throws RemoteException;
    void logEventByName(EventParcel event, String appId, String origin) throws RemoteException;
    /**
     * Takes the metadata first and the boolean last, unlike getUserProperties, which puts the
     * metadata at the end.
     */
    List getUserPropertiesForDevice(AppMetadata metadata, boolean includeInternal) throws RemoteException;
    List getUserPropertiesForPackage(String appId, String origin, String name, boolean includeInternal) throws RemoteException;
    byte[] getEventBytes(EventParcel event, String appId) throws RemoteException;
    /**
     * This is the only method that takes a long timestamp and plain strings instead of a parcel or
     * metadata object.
     */
    void logEventWithTimestamp(long timestamp, String name, String value, String appId) throws RemoteException;
    void setConsent(Bundle bundle, AppMetadata metadata) throws RemoteException;

}
