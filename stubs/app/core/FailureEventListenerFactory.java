package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the listener of an ad's failure events; it provides nothing.
public final class FailureEventListenerFactory implements ClientListener {
    public FailureEventListenerFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
