package app.core;

// Stand-in for a Play Billing internal: a billing response code as text (its number).
public final class ResponseCodeFormatter {

    public static String format(int responseCode) {
        return String.valueOf(responseCode);
    }
}
