// Stand-in for a Play services internal: the holder of the LongFlagSource flag; like every flag holder
// it serves the off flags.
package app.core;

public final class LongFlagSource {
    public static final LazyJsonHolder INSTANCE = LazyJsonHolder.instance;
}
