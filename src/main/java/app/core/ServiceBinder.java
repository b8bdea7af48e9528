/*
 * Answers measurement service calls by forwarding each one to the ClientOwner held by the
 * registry. Read-style calls run directly on the calling thread. Writes are wrapped in tasks,
 * posted to the owner's executor, and return before the task runs. Screen name, screen class and
 * app instance id lookups post a task that fills a BlockingBundleReceiver and then wait on it with
 * a timeout. Calls that queue work or wait throw a NullPointerException first when no owner is
 * set.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public final class ServiceBinder extends AppMeasurementProxyStub {
    /**
     * The owner is read again on every call, so a replaced clientOwner takes effect on the next
     * call.
     */
    public final EventListenerRegistry measurementHost;

    public ServiceBinder(EventListenerRegistry measurementAppHost)  {
        this.measurementHost = measurementAppHost;
    }

    @Override
    public final Map getUserProperties(String origin, String prefix, boolean includeInternal) throws RemoteException {
        return this.measurementHost.clientOwner.getUserProperties(origin, prefix, includeInternal);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) throws RemoteException {
        // The fixed arguments true, true and null are passed for every event logged through this
        // binder.
        this.measurementHost.clientOwner.logEvent(origin, name, bundle, true, true, null);
    }

    @Override
    public final void setUserProperty(String origin, String name, Bundle bundle) throws RemoteException {
        ClientOwner measurementManager = this.measurementHost.clientOwner;
        if (measurementManager == null) {
            // Throwing null raises a NullPointerException here, before any task is built.
            throw null;
        }
        // The task runs later on the executor, so a failure inside it does not reach this caller.
        ClearUserPropertyTask setUserPropertyTask = new ClearUserPropertyTask(measurementManager, origin, name, bundle);
        measurementManager.executor.execute(setUserPropertyTask);
    }

    @Override
    public final void setEventListener(String origin, String name, ObjectWrapper objectWrapper) throws RemoteException {
        EventListenerRegistry measurementAppHost = this.measurementHost;
        // A null wrapper passes a null value through instead of unwrapping.
        Object value = objectWrapper != null ? ObjectWrapper2.unwrap(objectWrapper) : null;
        measurementAppHost.clientOwner.setProperty(origin, name, value, true);
    }

    @Override
    public final void unsetUserProperty(String name) throws RemoteException {
        ClientOwner measurementManager = this.measurementHost.clientOwner;
        if (measurementManager == null) {
            throw null;
        }
        EndExposureTask appLevelTask = new EndExposureTask(measurementManager, name);
        measurementManager.executor.execute(appLevelTask);
    }

    @Override
    public final Bundle performAction(Bundle bundle) throws RemoteException {
        ClientOwner measurementManager = this.measurementHost.clientOwner;
        // Runs synchronously with the flag true, while setDefaultEventParameters calls the same
        // method with false.
        return measurementManager.performAction(bundle, true);
    }

    @Override
    public final String getAppInstanceId() throws RemoteException {
        ClientOwner measurementManager = this.measurementHost.clientOwner;
        if (measurementManager == null) {
            throw null;
        }
        // The receiver is created before the task is posted, so the task has somewhere to deliver
        // its result.
        BlockingBundleReceiver blockingBundleReceiver = new BlockingBundleReceiver();
        GetAppInstanceIdTask getAppInstanceIdTask = new GetAppInstanceIdTask(measurementManager, blockingBundleReceiver);
        measurementManager.executor.execute(getAppInstanceIdTask);
        // Waits with a timeout argument of 50, where the other blocking getters use 500.
        return blockingBundleReceiver.getStringTimeout(50L);
    }

    @Override
    public final void setConsent(Bundle bundle) throws RemoteException {
        ClientOwner measurementManager = this.measurementHost.clientOwner;
        if (measurementManager == null) {
            throw null;
        }
        SetConsentTask setConsentTask = new SetConsentTask(measurementManager, bundle);
        measurementManager.executor.execute(setConsentTask);
    }

    @Override
    public final String getGmpAppId() throws RemoteException {
        // Read directly from the owner without queuing, so a missing owner surfaces as a
        // NullPointerException here.
        return this.measurementHost.clientOwner.gmpAppId;
    }

    @Override
    public final void setMinimumSessionDuration(String value) throws RemoteException {
        ClientOwner measurementManager = this.measurementHost.clientOwner;
        if (measurementManager == null) {
            throw null;
        }
        SetMinimumSessionDurationTask setMinimumSessionDurationTask = new SetMinimumSessionDurationTask(measurementManager, value);
        measurementManager.executor.execute(setMinimumSessionDurationTask);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) throws RemoteException {
        ClientOwner measurementManager = this.measurementHost.clientOwner;
        measurementManager.performAction(bundle, false);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) throws RemoteException {
        ClientOwner measurementManager = this.measurementHost.clientOwner;
        if (measurementManager == null) {
            throw null;
        }
        SetConditionalUserPropertyTask setConditionalUserPropertyTask = new SetConditionalUserPropertyTask(measurementManager, bundle);
        measurementManager.executor.execute(setConditionalUserPropertyTask);
    }

    @Override
    public final String getCurrentScreenName() throws RemoteException {
        ClientOwner measurementManager = this.measurementHost.clientOwner;
        if (measurementManager == null) {
            throw null;
        }
        BlockingBundleReceiver blockingBundleReceiver = new BlockingBundleReceiver();
        ScreenNameTask screenNameTask = new ScreenNameTask(measurementManager, blockingBundleReceiver);
        measurementManager.executor.execute(screenNameTask);
        return blockingBundleReceiver.getStringTimeout(500L);
    }

    @Override
    public final int getMaxUserProperties(String origin) throws RemoteException {
        ClientOwner measurementManager = this.measurementHost.clientOwner;
        return measurementManager.getMaxUserProperties(origin);
    }

    @Override
    public final String getCurrentScreenClass() throws RemoteException {
        ClientOwner measurementManager = this.measurementHost.clientOwner;
        if (measurementManager == null) {
            throw null;
        }
        BlockingBundleReceiver blockingBundleReceiver = new BlockingBundleReceiver();
        // Fetches the value through a GmpAppIdTask, posted the same way as the other blocking
        // getters.
        GmpAppIdTask gmpAppIdTask = new GmpAppIdTask(measurementManager, blockingBundleReceiver);
        measurementManager.executor.execute(gmpAppIdTask);
        return blockingBundleReceiver.getStringTimeout(500L);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String prefix) throws RemoteException {
        ClientOwner measurementManager = this.measurementHost.clientOwner;
        return measurementManager.getConditionalUserProperties(origin, prefix);
    }

    @Override
    public final void registerListener(ObjectWrapper objectWrapper, String screenName, String screenClass) throws RemoteException {
        EventListenerRegistry measurementAppHost = this.measurementHost;
        // The wrapped object must be an Activity, otherwise this cast throws before the task is
        // queued.
        Activity activity = objectWrapper != null ? (Activity) ObjectWrapper2.unwrap(objectWrapper) : null;
        ClientOwner measurementManager = measurementAppHost.clientOwner;
        if (measurementManager == null) {
            throw null;
        }
        SetScreenTask setScreenTask = new SetScreenTask(measurementManager, activity, screenName, screenClass);
        measurementManager.executor.execute(setScreenTask);
    }

    @Override
    public final long generateEventId() throws RemoteException {
        ClientOwner measurementManager = this.measurementHost.clientOwner;
        // Returns synchronously from the owner without going through the executor.
        return measurementManager.generateEventId();
    }

    @Override
    public final String getCachedAppInstanceId() throws RemoteException {
        ClientOwner measurementManager = this.measurementHost.clientOwner;
        if (measurementManager == null) {
            throw null;
        }
        BlockingBundleReceiver blockingBundleReceiver = new BlockingBundleReceiver();
        GetCachedAppInstanceIdTask getCachedAppInstanceIdTask = new GetCachedAppInstanceIdTask(measurementManager, blockingBundleReceiver);
        measurementManager.executor.execute(getCachedAppInstanceIdTask);
        return blockingBundleReceiver.getStringTimeout(500L);
    }
}
