package app.core;

// Stand-in for a Mobile Ads SDK internal: the shared provider of the ads component's defaults; it provides nothing.
public final class DefaultsFactory2 implements Provider2 {
    @Override
    public Object get() {
        return null;
    }
}
