// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class SessionClockFactory implements Provider2, ValueProvider {
    public SessionClockFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
