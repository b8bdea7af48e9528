/*
 * Listener told when something begins and ends, and of each StatusInfo change.
 */
package app.core;

public interface StateListener
{

    public abstract void onBegin();

    public abstract void onEnd();

    public abstract void onStatusChanged(StatusInfo status);
}
