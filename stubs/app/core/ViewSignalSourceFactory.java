// Stand-in for a Mobile Ads SDK internal: the signal source provider of the ads component registry (view model factory and event provider); it provides nothing.
package app.core;

public final class ViewSignalSourceFactory implements ClientListener {
    public ViewSignalSourceFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
