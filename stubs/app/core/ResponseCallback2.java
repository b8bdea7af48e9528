/** Stand-in for a Mobile Ads SDK internal: tells a listener that a target was bound; nothing is sent here. */
package app.core;

public class ResponseCallback2 implements RemoteTask {
    public final BinderInterface binder;

    public ResponseCallback2(BinderInterface binder) {
        this.binder = binder;
    }

    @Override
    public void execute(Object target) {
    }
}
