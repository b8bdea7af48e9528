/** Stand-in for a Mobile Ads SDK internal: tells a queued ad event listener of an app open ad event. */
package app.core;

public class RunnableAction implements RemoteTask {
    public final AdServiceInterface service;
    public final AdRemoteStub stub;

    public RunnableAction(AdServiceInterface service) {
        this.service = service;
        this.stub = null;
    }

    public RunnableAction(AdRemoteStub stub) {
        this.service = null;
        this.stub = stub;
    }

    @Override
    public void execute(Object target) {
        if (service != null) {
            ((CallbackDispatcher2) target).onServiceEvent(service);
        } else {
            ((CallbackDispatcher2) target).onDwEvent(stub);
        }
    }
}
