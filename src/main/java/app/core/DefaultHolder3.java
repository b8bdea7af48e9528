/*
 * Returns a newly constructed WebViewFactory on every get call, never a cached one.
 */
package app.core;

public final class DefaultHolder3 implements ClientListener {
    @Override
    public final Object get() {
        return new WebViewFactory();
    }
}
