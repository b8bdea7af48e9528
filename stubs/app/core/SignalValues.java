package app.core;

/**
 * Stand-in for the Mobile Ads SDK's view timing values: up to five times, read from a comma
 * separated text; a time that is missing or not a number is -1.
 */
public final class SignalValues {
    public final long firstTime;
    public final long secondTime;
    public final long thirdTime;
    public final long fourthTime;
    public final long fifthTime;

    public SignalValues(String text) {
        long[] times = {-1L, -1L, -1L, -1L, -1L};
        if (text != null) {
            String[] parts = text.split(",");
            for (int i = 0; i < parts.length && i < times.length; i++) {
                try {
                    times[i] = Long.parseLong(parts[i].trim());
                } catch (NumberFormatException e) {
                    times[i] = -1L;
                }
            }
        }
        this.firstTime = times[0];
        this.secondTime = times[1];
        this.thirdTime = times[2];
        this.fourthTime = times[3];
        this.fifthTime = times[4];
    }
}
