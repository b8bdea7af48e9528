// Stand-in for a Mobile Ads SDK internal: a shared dependency provider that supplies nothing.
package app.core;

public final class TimeSources implements Provider2, ValueProvider {
    public static final TimeSources INSTANCE = new TimeSources();

    @Override
    public Object get() {
        return null;
    }
}
