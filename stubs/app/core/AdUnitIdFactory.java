// Stand-in for a Mobile Ads SDK internal: provides the ad unit id of an ad unit module.
package app.core;

public class AdUnitIdFactory implements ClientListener {
    public final AdUnitModule module;

    public AdUnitIdFactory(AdUnitModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.adUnitId;
    }
}
