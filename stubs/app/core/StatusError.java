package app.core;

// Stand-in for a Mobile Ads SDK internal: an error status with its three codes.
public final class StatusError {
    public final int code;
    public final int subCode;
    public final int eventId;

    public StatusError(int code, int subCode, int eventId) {
        this.code = code;
        this.subCode = subCode;
        this.eventId = eventId;
    }
}
