package app.core;

import android.content.ComponentName;

public final class MeasurementServiceStarter
implements Runnable
{

    public final ServiceOwner owner;

    @Override
    public final void run()
    {
        EventService.bindService(owner.eventService, new ComponentName(owner.eventService.host.context, "com.google.android.gms.measurement.AppMeasurementService"));
    }

    public MeasurementServiceStarter(ServiceOwner owner)
    {
        this.owner = owner;
    }
}
