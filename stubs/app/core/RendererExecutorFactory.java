// Stand-in for a Mobile Ads SDK internal: the executor provider of a render graph (over the background executor, the shared executor and its settings set); the SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public class RendererExecutorFactory implements ClientListener {
    public RendererExecutorFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
