package app.core;

// Stand-in for a Mobile Ads SDK internal: the parcel a signals result arrives in.
public final class ResultParcel {
    public final int code;
    public final String message;

    public ResultParcel(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }
}
