/*
 * Deferred task that records the current screen on the measurement client. The constructor
 * captures the activity, screen name and screen class. execute later sends them together with the
 * inherited start wall time.
 */
package app.core;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class SetScreenTask extends TimedRunnable {
    public final Activity activity;
    public final String screenName;
    public final String screenClass;
    public final ClientOwner owner;

    public SetScreenTask(ClientOwner booster, Activity activity, String screenName, String screenClass) {
        super(booster, true);
        this.owner = booster;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    public final void execute() throws RemoteException {
        // Throws NullPointerException if the owner's client is still null when the task runs.
        MeasurementClient client = Preconditions.checkNotNull(owner.client);
        Activity screenActivity = activity;
        // The activity is wrapped in an ObjectHolder before it is handed to the client.
        client.setCurrentScreen(new ObjectHolder<>(screenActivity), this.screenName, this.screenClass, startWallTime);
    }
}
