package app.core;

// Stand-in for a Mobile Ads SDK internal: told when the device was shaken to open the ad inspector.
public interface ShakeListener {
}
