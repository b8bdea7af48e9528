// Stand-in for a Mobile Ads SDK internal: the binding factory.
package app.core;

public class BindingFactory implements Provider2, ValueProvider {
    public BindingFactory(Object... dependencies) {
    }

    /** The graph is never built here, so it provides nothing. */
    @Override
    public Object get() {
        return null;
    }
}
