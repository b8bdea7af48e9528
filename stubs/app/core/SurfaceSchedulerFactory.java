// Stand-in for a Mobile Ads SDK internal: the scheduler provider of a render graph (context, shared executor, scheduler config, surface); it provides nothing.
package app.core;

public final class SurfaceSchedulerFactory implements ClientListener {
    public SurfaceSchedulerFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
