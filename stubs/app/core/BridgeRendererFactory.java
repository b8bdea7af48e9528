// Stand-in for a Mobile Ads SDK internal: the bridge renderer factory of a native RTB ad graph (over its listener bridge and native renderer); the SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public class BridgeRendererFactory implements ClientListener {
    public BridgeRendererFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
