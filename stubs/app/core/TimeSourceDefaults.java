// Stand-in for a Mobile Ads SDK internal: a shared dependency provider that supplies nothing.
package app.core;

public final class TimeSourceDefaults implements Provider2, ValueProvider {
    public static final TimeSourceDefaults INSTANCE = new TimeSourceDefaults();

    @Override
    public Object get() {
        return null;
    }
}
