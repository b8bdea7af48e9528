package app.core;

// Stand-in for a Mobile Ads SDK internal: the profile settings of an ad request.
public final class ProfileSettings {
}
