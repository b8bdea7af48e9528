package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Stand-in for the Mobile Ads SDK's signal generator binder interface, as its stub and proxy
 * implement it. The stub hands the secondary signal requests to sendSignalRequests.
 */
public interface SignalGeneratorService extends IInterface {
    void cancelSignals(ObjectWrapper objectWrapper) throws RemoteException;

    void generateSignals(ObjectWrapper objectWrapper, SignalServiceRequest serviceRequest, SignalGenerateCallback callback) throws RemoteException;

    void setSignalListener(SignalListener signalListener) throws RemoteException;

    void sendSignalRequests(List list, ObjectWrapper objectWrapper, ResultCallback8 callback) throws RemoteException;

    default void sendSignalRequestsSecondary(List list, ObjectWrapper objectWrapper, ResultCallback8 callback) throws RemoteException {
        sendSignalRequests(list, objectWrapper, callback);
    }

    void sendSignalRequestsWithCallback(List list, ObjectWrapper objectWrapper, ResultCallback8 callback) throws RemoteException;

    void sendSignalRequestsLegacy(List list, ObjectWrapper objectWrapper, ResultCallback8 callback) throws RemoteException;

    void sendSignalRequestsV2(List list, ObjectWrapper objectWrapper, ResultCallback8 callback) throws RemoteException;

    void initialize(ObjectWrapper objectWrapper) throws RemoteException;
}
