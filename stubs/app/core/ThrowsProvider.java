// Stand-in for a Mobile Ads SDK internal: the shared provider of a signals task; it supplies nothing.
package app.core;

public final class ThrowsProvider implements Provider2, ValueProvider {
    public static final ThrowsProvider INSTANCE = new ThrowsProvider();

    @Override
    public Object get() {
        return null;
    }
}
