/** Stand-in for a Mobile Ads SDK internal: an ad request that failed with an error code. */
package app.core;

public class RequestFailure extends Exception {
    public final int errorCode;

    public RequestFailure(int errorCode) {
        super("Request failed with code " + errorCode);
        this.errorCode = errorCode;
    }
}
