package app.core;

import android.content.Context;

/** Stand-in for the analytics counter recorder; recording does nothing. */
public final class StatsRecorder {
    public static final StatsRecorder INSTANCE = new StatsRecorder();

    public static StatsRecorder forContext(Context context) {
        return INSTANCE;
    }

    public void record(String name, long value) {
    }
}
