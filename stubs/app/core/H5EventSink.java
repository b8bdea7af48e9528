package app.core;

// Stand-in for a Mobile Ads SDK internal: hands H5 ad events to the ad's script; there is no script, so nothing is sent.
public final class H5EventSink {
    public RemoteStringCallback callback;

    public void dispatch(H5EventMessage message) {
    }

    public void sendError(long objectId, int errorCode) {
    }
}
