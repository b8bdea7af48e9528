// Stand-in for a Mobile Ads SDK internal: the ad unit module of one ad load (its ad unit id, from
// the builder).
package app.core;

public class AdUnitModule {
    public final String adUnitId;

    public AdUnitModule(AdUnitModuleBuilder builder) {
        this.adUnitId = builder.adUnitId;
    }
}
