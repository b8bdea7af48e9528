package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the graph's default values; it provides nothing.
public final class DefaultsFactory implements ClientListener {
    public static DefaultsFactory create() {
        return new DefaultsFactory();
    }

    @Override
    public Object get() {
        return null;
    }
}
