// Stand-in for a Play In-App Review internal: a review request failure with its error code.
package app.core;

public final class ReviewException extends Exception {
    public final int errorCode;

    public ReviewException(int errorCode) {
        super("Review Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
