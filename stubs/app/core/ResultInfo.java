package app.core;

// Stand-in for a Mobile Ads SDK internal: the status code and message of a signals result.
public final class ResultInfo {
    public final int code;
    public final String message;

    public ResultInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
