// Stand-in for a Play services internal: the holder of the launch configuration flags; they are
// the same off flags as every other flag holder's.
package app.core;

public final class LaunchConfigHolder {
    public static final LazyJsonHolder instance = LazyJsonHolder.instance;
}
