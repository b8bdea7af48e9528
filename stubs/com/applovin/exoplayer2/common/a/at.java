// Stand-in for a class of the Guava bundled in AppLovin's SDK (com.applovin.exoplayer2.common.a.at): a
// sorted multiset; its element set is named b.
package com.applovin.exoplayer2.common.a;

import java.util.SortedSet;

public interface at {
    SortedSet b();
}
