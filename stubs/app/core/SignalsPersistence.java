package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the persisted ad signals; it provides nothing.
public final class SignalsPersistence implements Provider2, ClientListener {
    public SignalsPersistence(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }
}
