// Stand-in for a Mobile Ads SDK internal: the ad unit module builder.
package app.core;

public class AdUnitModuleBuilder {
    public String adUnitId;
}
