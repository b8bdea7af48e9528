package app.core;

/** Stand-in for the Mobile Ads SDK's texts of ad load errors, by error code. */
public final class StatusText {
    private StatusText() {
    }

    /** The standard message for an error code of a request of the given ad format. */
    public static String messageFor(int format, int code) {
        switch (code) {
            case 0:
                return "Internal error.";
            case 1:
                return "Invalid request.";
            case 2:
                return "Network error.";
            case 3:
                return "No fill.";
            case 8:
                return "Invalid ad unit ID.";
            case 9:
                return "Mediation no fill.";
            default:
                return "Ad failed to load.";
        }
    }
}
