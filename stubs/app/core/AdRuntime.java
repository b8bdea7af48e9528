// Stand-in for a Mobile Ads SDK internal: the ad runtime.
package app.core;

public class AdRuntime {
    public static Object instance;  // FIXME type (HardwareAccelCheckTask.java:26 HardwareAccelCheckTask.java:31 SignalPipelineCallable.java:53)
}
