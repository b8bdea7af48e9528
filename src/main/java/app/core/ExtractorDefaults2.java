package app.core;

import java.io.IOException;

// Default bodies of the interface methods; both pass 0 as the trailing argument.
public final class ExtractorDefaults2 {
    /**
     * Any IOException from the target's read propagates unchanged.
     */
    public static int $default$a(com.applovin.exoplayer2.e.x target, com.applovin.exoplayer2.k.g reader, int length, boolean flag)
            throws IOException {
        return target.a(reader, length, flag, 0);
    }

    public static void $default$a(com.applovin.exoplayer2.e.x target, com.applovin.exoplayer2.l.y data, int length) {
        target.a(data, length, 0);
    }
}
