package app.core;

// Stand-in for a Mobile Ads SDK internal: tells a dispatch listener that the ad failed with a code.
public final class ErrorCodeNotifier implements RemoteTask {
    public final int errorCode;

    public ErrorCodeNotifier(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public void execute(Object listener) {
        ((DispatchListener) listener).onDispatchFailed(errorCode);
    }
}
