// Stand-in for a Mobile Ads SDK internal: a shared dependency provider that supplies nothing.
package app.core;

public final class TimeRemapPropertyProvider implements Provider2, ValueProvider {
    public static final TimeRemapPropertyProvider INSTANCE = new TimeRemapPropertyProvider();

    @Override
    public Object get() {
        return null;
    }
}
