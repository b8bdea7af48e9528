// Stand-in for a Mobile Ads SDK internal: holds the one shared UiDefaultsFactory.
package app.core;

public final class UiDefaults {
    public static final UiDefaultsFactory INSTANCE = new UiDefaultsFactory();

    private UiDefaults() {
    }
}
