// Stand-in for a Mobile Ads SDK internal: the client component an interstitial loader builds its
// request components from. There is no ads runtime here; it only hands out empty builders.
package app.core;

public final class AdClientComponent {
    public boolean nativeMode;

    public TimeSource getTimeSource() {
        return TimeSource.DEFAULT;
    }

    public AdClientComponent getSettings() {
        return this;
    }

    public void setNativeMode(boolean nativeMode) {
        this.nativeMode = nativeMode;
    }

    public ComponentBuilder newComponentBuilder() {
        return new ComponentBuilder(null);
    }
}
