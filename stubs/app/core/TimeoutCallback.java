package app.core;

/** Stand-in for Play Billing's timeout callback: answers the listener with a timeout result. */
public final class TimeoutCallback implements Runnable {
    public final ProviderHolder3 holder;

    public TimeoutCallback(ProviderHolder3 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.provider.test(TaskGlobals.TIMEOUT);
    }
}
