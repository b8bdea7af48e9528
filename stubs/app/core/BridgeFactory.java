// Stand-in for a Mobile Ads SDK internal: the JavaScript bridge factory of a render graph (over the context and runtime info); the SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public class BridgeFactory implements ClientListener {
    public BridgeFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
