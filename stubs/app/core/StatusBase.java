package app.core;

/** Stand-in for the Play services API exception: a status code and its message. */
public class StatusBase extends Exception {
    public final int errorCode;

    public StatusBase(int errorCode, String message) {
        super(errorCode + ": " + message);
        this.errorCode = errorCode;
    }
}
