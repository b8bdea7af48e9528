/*
 * Static defaults for a p instance: defaultH always returns null and defaultI always returns true.
 */
package app.core;

import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.h.p;

public final class ExoPlayerDefaults {
    public static ba defaultH(p self) {
        return null;
    }

    public static boolean defaultI(p self) {
        return true;
    }
}
