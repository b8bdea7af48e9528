/** Stand-in for a Mobile Ads SDK internal: one render session of a render graph (its request, wrapper and callback). */
package app.core;

public class RenderSession {
    public final ComponentModule componentModule;
    public final RenderGraph graph;
    public final AdapterRequest request;
    public final AdWrapper wrapper;
    public final SessionCallback callback;

    public RenderSession(ComponentModule componentModule, RenderGraph graph, AdapterRequest request, AdWrapper wrapper, SessionCallback callback) {
        this.componentModule = componentModule;
        this.graph = graph;
        this.request = request;
        this.wrapper = wrapper;
        this.callback = callback;
    }
}
