package app.core;

/** Stand-in for the Mobile Ads SDK's task that starts a switch of the ad unit's loader: there is none to start. */
public final class SwitchTask implements Runnable {
    public final SwitchOwner owner;

    public SwitchTask(SwitchOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
