// Stand-in for a Mobile Ads SDK internal: the holder of the package info loader's defaults provider.
package app.core;

public final class LoaderDefaultsFactoryHolder {
    public static final LoaderDefaultsFactory INSTANCE = LoaderDefaultsFactory.INSTANCE;

    private LoaderDefaultsFactoryHolder() {
    }
}
