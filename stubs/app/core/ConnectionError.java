package app.core;

// Stand-in for a Mobile Ads internal: the failure a request connection ends with, by error code.
public final class ConnectionError extends Exception {
    public final int errorCode;

    public ConnectionError(int errorCode) {
        this.errorCode = errorCode;
    }
}
