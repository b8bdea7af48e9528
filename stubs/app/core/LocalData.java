package app.core;

// Stand-in for a Mobile Ads SDK internal: the local data of an ad session.
public final class LocalData {
}
