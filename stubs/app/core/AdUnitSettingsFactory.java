// Stand-in for a Mobile Ads SDK internal: provides the settings of an ad unit module's ad unit;
// no ad unit is configured here, so it provides nothing.
package app.core;

public class AdUnitSettingsFactory implements ClientListener {
    public final AdUnitModule module;

    public AdUnitSettingsFactory(AdUnitModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return null;
    }
}
