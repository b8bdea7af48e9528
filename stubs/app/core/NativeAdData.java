// Stand-in for an Audience Network ad kept in the app's ad pool: a loaded native ad. The network
// never fills, so none is ever made.
package app.core;

public class NativeAdData implements ActivityLifecycleListener {
    public AdListener listener;

    @Override
    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
