// Stand-in for AppLovin's bundled ExoPlayer data source (com.applovin.exoplayer2.k.i): the type a data source factory makes.
package com.applovin.exoplayer2.k;

public interface i {
}
