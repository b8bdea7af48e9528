// Stand-in for an interface of the ExoPlayer bundled in AppLovin's SDK (com.applovin.exoplayer2.k.v): the load error
// handling policy, whose one default method is told that a load task has ended; nothing here handles loads.
package com.applovin.exoplayer2.k;

public interface v {
    /** Told that the load task with this id has concluded. */
    default void a(long loadTaskId) {
    }
}
