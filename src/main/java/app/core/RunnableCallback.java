/*
 * Runnable that calls the static ConnectionOwner.notifyOwner with its stored owner each time it
 * runs.
 */
package app.core;

public final class RunnableCallback implements Runnable
{
    public final ConnectionOwner owner;

    @Override
    public final void run()
    {
        ConnectionOwner.notifyOwner(this.owner);
    }

    public RunnableCallback(ConnectionOwner owner)
    {
        this.owner = owner;
    }
}
