package app.core;

import android.content.Context;

/** Stand-in for a Mobile Ads SDK component set up once from the app context under its lock: it holds no value. */
public class Config3 {
    public final Object lock = new Object();

    public void initialize(Context context) {
    }

    public Object value() {
        return null;
    }
}
