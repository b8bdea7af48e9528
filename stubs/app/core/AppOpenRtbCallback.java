// Stand-in for a Mobile Ads SDK internal: the binder callback an RTB adapter answers an app open
// load through; the stand-in receives nothing.
package app.core;

public class AppOpenRtbCallback extends InterfaceBinderStub implements CheckCallback {
    public final TaggedValue adapter;

    public AppOpenRtbCallback(TaggedValue adapter) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IAppOpenCallback");
        this.adapter = adapter;
    }
}
