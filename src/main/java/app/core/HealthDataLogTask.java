/*
 * A task that, when executed, logs one health-data event through the owner's MeasurementClient,
 * passing the event name and the wrapped payload.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class HealthDataLogTask extends TimedRunnable {
    public final ClientOwner task;
    public final String eventName;
    public final Object payload;

    public HealthDataLogTask(ClientOwner task, String eventName, Object payload) {
        super(task, false);
        this.task = task;
        this.eventName = eventName;
        this.payload = payload;
    }

    @Override
    public final void execute() throws RemoteException {
        // Throws NullPointerException if the owner has no client yet; the constant 5 and the two
        // wrapped nulls are passed to logHealthData as given.
        MeasurementClient client = Preconditions.checkNotNull(this.task.client);
        String name = this.eventName;
        Object value = this.payload;
        client.logHealthData(5, name, new ObjectWrapper2<>(value), new ObjectWrapper2<>(null), new ObjectWrapper2<>(null));
    }
}
