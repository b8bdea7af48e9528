/*
 * Defers a call to MeasurementConnection.handle on the stored connection until run is invoked, for
 * example by an executor.
 */
package app.core;

public final class OwnerRunnable4 implements Runnable
{
    public final MeasurementConnection owner;

    public OwnerRunnable4(MeasurementConnection owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        MeasurementConnection.handle(owner);
    }
}
