package app.core;

// Stand-in for a Mobile Ads SDK internal: the remote config the ad settings load from.
public final class RemoteConfigSource extends RemoteConfigValues {
}
