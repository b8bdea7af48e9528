// Stand-in for a Mobile Ads SDK internal: the provider of the scheduled executor of configuration fetches.
// There is no ads runtime here, so it provides nothing (null).
package app.core;

public final class ScheduledDefaults implements Provider2 {
    public static final ScheduledDefaults INSTANCE = new ScheduledDefaults();

    public static ScheduledDefaults create() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return null;
    }
}
