// Stand-in for a Mobile Ads SDK internal: the ad service component provider.
package app.core;

public class AdServiceComponentProvider {
    public AdServiceComponent provideComponent() {
        return null;
    }
}
