// Stand-in for Meta Audience Network's com.facebook.ads.NativeAdBase: a native ad that can be
// destroyed and unregistered from its views.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    @Override
    public void destroy() {
    }

    public void unregisterView() {
    }
}
