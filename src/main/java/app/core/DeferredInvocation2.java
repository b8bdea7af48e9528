/*
 * Captures the arguments of one ScreenTracker.logScreenView call and replays them when run, with
 * null as the last argument.
 */
package app.core;

public final class DeferredInvocation2 implements Runnable {
    public final ActivityInfo2 first;
    public final boolean force;
    public final ScreenTracker owner;
    /**
     * Holds the long argument; secondInfo is stored in third, and run passes first, third, second
     * and force in constructor order.
     */
    public final long second;
    public final ActivityInfo2 third;

    public DeferredInvocation2(ScreenTracker screenTracker, ActivityInfo2 firstInfo, ActivityInfo2 secondInfo, long j, boolean z) {
        this.owner = screenTracker;
        this.first = firstInfo;
        this.third = secondInfo;
        this.second = j;
        this.force = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.logScreenView(this.first, this.third, this.second, this.force, null);
    }
}
