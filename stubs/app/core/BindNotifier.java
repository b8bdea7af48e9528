package app.core;

/**
 * Stand-in for a Mobile Ads SDK internal: tells a lifecycle listener that a reward target was bound.
 * The listener has no call for it, so nothing is sent.
 */
public class BindNotifier implements RemoteTask {
    public final BinderInterface binder;

    public BindNotifier(BinderInterface binder) {
        this.binder = binder;
    }

    @Override
    public void execute(Object target) {
    }
}
