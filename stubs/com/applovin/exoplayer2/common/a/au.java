// Stand-in for a class of the Guava bundled in AppLovin's SDK (com.applovin.exoplayer2.common.a.au): a
// multiset; its element set is named c.
package com.applovin.exoplayer2.common.a;

import java.util.Set;

public interface au {
    Set c();
}
