package app.core;

/** Stand-in for the Mobile Ads SDK's load failure: an error code and the ad error it carries. */
public class StatusMessage2 extends Exception {
    public final int code;
    public final AdError3 error;

    public StatusMessage2(int code, AdError3 error) {
        this.code = code;
        this.error = error;
    }
}
