// Stand-in for a Mobile Ads SDK internal: the client component an interstitial loader builds its
// request components from. There is no ads runtime here; it only hands out empty builders.
package app.core;

public final class AdClientComponent {
    public boolean nativeMode;

    /** The CUI pinger its loaders report load outcomes to; with no ads runtime there is none unless one is set. */
    public CuiPinger pinger;

    public CuiPinger getTimeSource() {
        return pinger;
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
