// Stand-in for a Mobile Ads SDK internal: the abstract page factory.
package app.core;

public class AbstractPageFactory implements Provider2, ValueProvider {
    public AbstractPageFactory(Object... dependencies) {
    }

    /** The graph is never built here, so it provides nothing. */
    @Override
    public Object get() {
        return null;
    }
}
