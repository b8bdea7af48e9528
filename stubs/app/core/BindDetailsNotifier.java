package app.core;

/**
 * Stand-in for a Mobile Ads SDK internal: tells a public listener that a reward target was bound,
 * with its type and amount. The listener has no call for it, so nothing is sent.
 */
public class BindDetailsNotifier implements RemoteTask {
    public final BinderInterface binder;
    public final String type;
    public final String amount;

    public BindDetailsNotifier(BinderInterface binder, String type, String amount) {
        this.binder = binder;
        this.type = type;
        this.amount = amount;
    }

    @Override
    public void execute(Object target) {
    }
}
