// Stand-in for a Mobile Ads SDK internal: the provider of the renderer task handler.
// There is no ads runtime here, so it provides nothing (null).
package app.core;

public final class TaskRendererFactory implements Provider2 {
    public static final TaskRendererFactory INSTANCE = new TaskRendererFactory();

    @Override
    public Object get() {
        return null;
    }
}
