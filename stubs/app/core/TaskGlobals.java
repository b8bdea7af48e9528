package app.core;

/** Stand-in for Play Billing's shared billing results. */
public final class TaskGlobals {
    public static final ResponseStatus NOT_READY = status(-1, "Service not ready.");
    public static final ResponseStatus EMPTY_TOKEN = status(5, "Invalid purchase token.");
    public static final ResponseStatus UNSUPPORTED = status(-2, "Feature not supported.");
    public static final ResponseStatus remoteError = status(-1, "Service connection is disconnected.");
    public static final ResponseStatus TIMEOUT = status(-3, "Timeout communicating with service.");
    /** What a request that timed out is answered with (ReportTask, BackgroundTask). */
    public static final ResponseStatus defaultResult = TIMEOUT;
    public static final ResponseStatus status = TIMEOUT;

    private static ResponseStatus status(int code, String message) {
        ResponseStatus status = new ResponseStatus();
        status.responseCode = code;
        status.debugMessage = message;
        return status;
    }
}
