// Stand-in for a Mobile Ads SDK internal: the no-argument factory of the request's settings holder
// (the ConfigHolder13 RequestInfoProvider reads as its settings).
package app.core;

public final class ViewStateHolder implements Provider2 {
    public static final ViewStateHolder INSTANCE = new ViewStateHolder();

    @Override
    public Object get() {
        return new ConfigHolder13();
    }
}
