package app.core;

// Stand-in for a Mobile Ads SDK internal: marks the constructor of a native signal.
public interface NativeSignalMarker {
}
