package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of an int setting of the ad graph; it provides 0.
public final class IntegerProvider implements Provider2, ClientListener {
    public IntegerProvider(Object... dependencies) {}

    @Override
    public Integer get() {
        return 0;
    }
}
