// Stand-in for a Mobile Ads SDK internal: the module that supplies the request's source type.
package app.core;

public final class TaskSupplier implements Provider2, ValueProvider {
    public final ListenerBuilder module;

    public TaskSupplier(ListenerBuilder module) {
        this.module = module;
    }

    /** The stand-in knows no source type. */
    public SourceType getSource() {
        return null;
    }

    @Override
    public Object get() {
        return getSource();
    }
}
