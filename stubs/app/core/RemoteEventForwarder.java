// Stand-in for a Mobile Ads SDK internal: the listener of a remote ad's full-screen events that reports them
// to its RemoteServiceClient's load listener. No remote ad service exists here, so it is never called.
package app.core;

public final class RemoteEventForwarder {
    public final RemoteServiceClient owner;

    public RemoteEventForwarder(RemoteServiceClient owner) {
        this.owner = owner;
    }
}
