// Stand-in for a Mobile Ads SDK internal: the provider of the clock the device signals read.
package app.core;

import com.google.android.gms.common.util.DefaultClock;

public final class ClockFactories implements Provider2, ValueProvider {
    public static final ClockFactories INSTANCE = new ClockFactories();

    @Override
    public Object get() {
        return DefaultClock.getInstance();
    }
}
