/*
 * Callback pair told when something starts and when it stops.
 */
package app.core;

public interface LifecycleListener
{

    public abstract void onStart();

    public abstract void onStop();
}
