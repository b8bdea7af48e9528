// Stand-in for Meta Audience Network's full-screen ad interface: the builder of the options an ad is shown with.
package com.facebook.ads;

public interface FullScreenAd extends Ad {
    /** Builder of the options a full-screen ad is shown with. */
    interface ShowConfigBuilder {
    }
}
