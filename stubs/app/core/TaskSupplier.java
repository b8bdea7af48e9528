// Stand-in for a Mobile Ads SDK internal: the module that supplies the request's presenter state.
package app.core;

public final class TaskSupplier implements Provider2, ValueProvider {
    public final ListenerBuilder module;

    public TaskSupplier(ListenerBuilder module) {
        this.module = module;
    }

    /** The request presenter state the module supplies; the stand-in has none. */
    public SessionPresenter getSource() {
        return null;
    }

    @Override
    public Object get() {
        return getSource();
    }
}
