/*
 * Sets the owning SessionController's state to 1 when the completed task succeeded; a failed or
 * cancelled task leaves the state unchanged.
 */
package app.core;

public final class ForwardingConsumer2 implements com.google.android.gms.tasks.OnCompleteListener {
    public final SessionController owner;

    public ForwardingConsumer2(SessionController owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task resultEvent) {
        SessionController owner = this.owner;
        if (resultEvent.isSuccessful()) {
            owner.state = 1;
        }
    }
}
