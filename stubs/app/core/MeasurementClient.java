// Stand-in for a Firebase Analytics (app measurement) internal: the client of the measurement
// service. Measurement is off: it is never connected and every call does nothing.
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

public class MeasurementClient {
    public AppMeasurementHost host;
    public IMeasurementService connection;

    public boolean isConnected() {
        return false;
    }

    public void beforeConnect() {
    }

    public void afterConnected() {
    }

    public void processPending() {
    }

    public void setUserId(String userId, long timestamp) {
    }

    public void setUserProperty(String name, String value, ObjectWrapper2<Object> wrapped, boolean persist, long timestamp) {
    }

    public void setCurrentScreen(ObjectHolder<Activity> activity, String screenName, String screenClass, long timestamp) {
    }

    public void onActivityStarted(ObjectWrapper2<Activity> activity, long timestamp) {
    }

    public void logEvent(String origin, String name, Bundle params, boolean automatic, boolean immediate, long timestamp) {
    }

    public void clearConditionalUserProperty(String name, String clearEventName, Bundle clearEventParams) {
    }

    public void logHealthData(int level, String name, ObjectWrapper2<Object> a, ObjectWrapper2<Object> b, ObjectWrapper2<Object> c) {
    }

    public void endAdUnitExposure(String adUnitId, long timestamp) {
    }

    public void getCurrentScreenName(BlockingBundleReceiver receiver) {
    }

    public void getGmpAppId(BlockingBundleReceiver receiver) {
    }

    public void getUserProperties(String origin, String name, boolean includeSystem, BlockingBundleReceiver receiver) {
    }

    public void performAction(Bundle arguments, BlockingBundleReceiver receiver, long timestamp) {
    }

    public void registerOnMeasurementEventListener(MeasurementListener listener) throws RemoteException {
    }
}
