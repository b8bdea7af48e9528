package app.core;

// Stand-in for a Play Core internal: the status the display overlay service reports, a code and
// the session token (null when absent).
public class OverlayStatus {
    public final int statusCode;
    public final String sessionToken;

    public OverlayStatus(int statusCode, String sessionToken) {
        this.statusCode = statusCode;
        this.sessionToken = sessionToken;
    }
}
