// Stand-in for the Mobile Ads SDK's listener of a custom rendered ad's view. No ad is custom
// rendered here; the future it would complete is left as it is.
package app.core;

import android.view.View;

public final class CustomRenderCallback implements ViewEventListener {
    public final RendererFactory owner;
    public final SettableFutureWrapper result;
    public final AdRequest2 request;
    public final AdRequestInfo2 requestInfo;
    public final ForwardingViewListener listener;

    public CustomRenderCallback(RendererFactory owner, SettableFutureWrapper result, AdRequest2 request,
            AdRequestInfo2 requestInfo, ForwardingViewListener listener) {
        this.owner = owner;
        this.result = result;
        this.request = request;
        this.requestInfo = requestInfo;
        this.listener = listener;
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public void onViewStarted() {
    }

    @Override
    public void onViewStopped() {
    }
}
