package app.core;

// Stand-in for a Mobile Ads proto internal: maps a config status between its enum form and its wire number, unchanged.
public final class StatusConverter {

    public static int fromNumber(int value) {
        return value;
    }

    public static int toNumber(int number) {
        return number;
    }
}
