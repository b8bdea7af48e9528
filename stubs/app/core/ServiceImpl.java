package app.core;

/** Stand-in for the Mobile Ads SDK's service warmed up at start: warming it up does nothing. */
public final class ServiceImpl implements Provider {
    @Override
    public Object get() {
        return (Runnable) () -> { };
    }
}
