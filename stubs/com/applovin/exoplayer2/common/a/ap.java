// Stand-in for a class of the Guava bundled in AppLovin's SDK (com.applovin.exoplayer2.common.a.ap): a
// multimap; get(key) is named a.
package com.applovin.exoplayer2.common.a;

import java.util.Collection;

public interface ap {
    Collection a(Object key);
}
