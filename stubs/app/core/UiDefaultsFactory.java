// Stand-in for a Mobile Ads SDK internal: the shared factory of the ad graph's UI defaults; it supplies nothing.
package app.core;

public final class UiDefaultsFactory implements Provider2, ValueProvider {
    public static UiDefaultsFactory create() {
        return UiDefaults.INSTANCE;
    }

    @Override
    public Object get() {
        return null;
    }
}
