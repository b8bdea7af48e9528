// Stand-in for a Mobile Ads SDK internal: the shared no-argument factory the native and media view
// factories are handed next to the SDK instance; it supplies nothing.
package app.core;

public final class ViewDefaults implements Provider2, ValueProvider, ClientListener {
    public static final ViewDefaults INSTANCE = new ViewDefaults();

    public static ViewDefaults create() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return null;
    }
}
