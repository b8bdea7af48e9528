// Stand-in for a Mobile Ads SDK internal: the adapter config factory of a native RTB ad graph (over its config holder); the SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public class AdapterConfigFactory implements ClientListener {
    public AdapterConfigFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
