// Stand-in for a Mobile Ads SDK internal: the provider of the GMS-signals step of the ad request pipeline
// (signals read from Play services); Play services are not present, so it gives no step.
package app.core;

public final class GmsSignalsSource implements InstanceProvider {
    public static final GmsSignalsSource INSTANCE = new GmsSignalsSource();

    @Override
    public Object get() {
        return null;
    }
}
