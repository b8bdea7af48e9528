// Stand-in for a Mobile Ads SDK internal: the ad request module.
package app.core;

public class AdRequestModule {
    public AdRequestParcel provide() {
        return null;
    }
}
