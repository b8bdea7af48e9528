// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (context request signal); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class ContextRequestSignalSource implements Provider2, ClientListener, ValueProvider {
    public ContextRequestSignalSource(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
