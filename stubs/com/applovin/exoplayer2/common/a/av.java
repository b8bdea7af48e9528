// Stand-in for a class of the Guava bundled in AppLovin's SDK (com.applovin.exoplayer2.common.a.av): a
// set multimap; get(key) is named c and answers a set.
package com.applovin.exoplayer2.common.a;

import java.util.Set;

public interface av {
    Set c(Object key);
}
