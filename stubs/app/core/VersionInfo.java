package app.core;

// Stand-in for the Mobile Ads SDK's media content of a native ad, as AdSignals hands it out.
public interface VersionInfo {
}
