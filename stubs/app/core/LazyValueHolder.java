// Stand-in for a Play services internal: the holder of another flag set; like every flag holder it
// serves the off flags.
package app.core;

public final class LazyValueHolder {
    public static final LazyJsonHolder instance = LazyJsonHolder.instance;
}
