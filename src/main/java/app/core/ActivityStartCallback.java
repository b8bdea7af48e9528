/*
 * Wraps an activity-start notification as a timed task built with the owner's holder and true.
 * When run, execute hands the activity, wrapped, and the inherited startElapsedTime to the
 * holder's measurement client.
 */
package app.core;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class ActivityStartCallback extends TimedRunnable {
    public final Activity activity;
    public final ActivityOwner owner;

    public ActivityStartCallback(ActivityOwner activityCallbacks,
                                 Activity activity) {
        super(activityCallbacks.holder, true);
        this.owner = activityCallbacks;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        // Fails through Preconditions if the holder has no client set when the task runs.
        MeasurementClient listener = Preconditions.checkNotNull(owner.holder.client);
        Activity activity = this.activity;
        listener.onActivityStarted(new ObjectWrapper2<>(activity), startElapsedTime);
    }
}
