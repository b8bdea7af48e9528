// Stand-in for a Mobile Ads SDK internal: the app open service factory of a render graph (over its shared instances, task queue, scheduler, registry, request and listener providers); the SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public class AppOpenServiceFactory implements ClientListener {
    public AppOpenServiceFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
