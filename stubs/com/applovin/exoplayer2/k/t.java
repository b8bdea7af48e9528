// Stand-in for an interface of the ExoPlayer bundled in AppLovin's SDK (com.applovin.exoplayer2.k.t): the HTTP
// data source, a data source (k.i), with its factory (t.b) that makes one (c()); nothing here makes HTTP requests.
package com.applovin.exoplayer2.k;

public interface t extends i {
    /** Makes HTTP data sources. */
    interface b {
        t c();
    }
}
