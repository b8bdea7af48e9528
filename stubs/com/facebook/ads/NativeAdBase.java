// Stand-in for Meta Audience Network's com.facebook.ads.NativeAdBase: a native ad that can be
// destroyed and unregistered from its views.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    @Override
    public void destroy() {
    }

    public void unregisterView() {
    }

    // The ad's texts: no ad is ever loaded here, so it has none.
    public String getAdHeadline() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public String getAdLinkDescription() {
        return null;
    }
}
