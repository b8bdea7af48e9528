/*
 * Runnable that, while holding the host's lock, empties its sessions and cache, clears its state
 * and then notifies cleanup, so code synchronized on the host sees the reset as one step.
 */
package app.core;

public final class SessionCleanupTask
    implements Runnable
{

    public final Host target;

    @Override
    public final void run()
    {
        synchronized (target)
        {
            target.sessions.clear();
            target.cache.clear();
            target.clearState();
            target.notifyCleanup();
        }
    }

    public SessionCleanupTask(Host host)
    {
        target = host;
    }
}
