package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the forwarder of an ad's failures to its click tracker and pinger; it provides nothing.
public final class FailureForwarderFactory implements ClientListener {
    public FailureForwarderFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
