package app.core;

// Stand-in for a Mobile Ads SDK internal: the loader's request builder and its remote loader; it builds
// and loads nothing.
public class AdValue2 {
    public AdValue2 build(AdValue2 config, AdRequestInfo requestInfo) throws android.os.RemoteException {
        return null;
    }

    public void onAdLoaded(AdValue2 request) throws android.os.RemoteException {
    }
}
