// Stand-in for Meta Audience Network's com.facebook.ads.Ad: an ad of the network.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void destroy();

    /** The builder of an ad's load settings. */
    interface LoadConfigBuilder {
    }
}
