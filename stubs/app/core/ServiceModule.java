// Stand-in for a Mobile Ads SDK internal: the module providing the ad service; its delegate holds
// the service factory. It supplies nothing itself.
package app.core;

public final class ServiceModule implements Provider2 {
    public Object delegate;

    @Override
    public Object get() {
        return null;
    }
}
