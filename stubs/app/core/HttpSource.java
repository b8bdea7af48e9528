package app.core;

// Stand-in for a Mobile Ads SDK internal: the provider of the HTTP step of the ad request pipeline; it sends
// nothing, so it gives no step.
public final class HttpSource implements InstanceProvider {
    public static final HttpSource INSTANCE = new HttpSource();

    @Override
    public Object get() {
        return null;
    }
}
