/*
 * Runnable that binds the owner's event service to the measurement service component when it runs;
 * the component is built from the host's context and the fixed AppMeasurementService class name.
 */
package app.core;

import android.content.ComponentName;

public final class MeasurementServiceStarter
implements Runnable
{

    public final MeasurementConnection owner;

    @Override
    public final void run()
    {
        EventService.bindService(owner.eventService, new ComponentName(owner.eventService.host.context, "com.google.android.gms.measurement.AppMeasurementService"));
    }

    public MeasurementServiceStarter(MeasurementConnection owner)
    {
        this.owner = owner;
    }
}
