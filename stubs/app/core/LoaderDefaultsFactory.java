// Stand-in for a Mobile Ads SDK internal: the provider of the ad loader's defaults in the component graph (provides nothing).
package app.core;

public final class LoaderDefaultsFactory implements Provider2 {
    public static final LoaderDefaultsFactory INSTANCE = new LoaderDefaultsFactory();

    public static LoaderDefaultsFactory create() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return null;
    }
}
