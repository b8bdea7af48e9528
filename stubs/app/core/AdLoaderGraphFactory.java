// Stand-in for a Mobile Ads SDK internal: the provider of the ad loader that AdLoader4's graph
// hands to its load task (task runner, clock, request context, event logger, session, request id,
// signal collection, request config). AdLoader4's decompiled name for it was AdLoaderFactory, the
// name of the ad pool factory interface. The SDK's graph is not rebuilt here: it provides nothing.
package app.core;

public final class AdLoaderGraphFactory implements ClientListener {
    public AdLoaderGraphFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
