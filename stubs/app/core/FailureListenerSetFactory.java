package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the set of an ad's failure listeners; it provides nothing.
public final class FailureListenerSetFactory implements ClientListener {
    public FailureListenerSetFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
