package app.core;

// Stand-in for a Mobile Ads SDK internal: signs the key-value pairs of an ad signal.
public final class CropInfo {
}
