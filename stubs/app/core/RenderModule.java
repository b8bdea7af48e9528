/** Stand-in for a Mobile Ads SDK internal: the graph module of an ad's render (its context, event hub, holder, spec, web view and config). */
package app.core;

public class RenderModule {
    public final Object[] dependencies;

    public RenderModule(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
