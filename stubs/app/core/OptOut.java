package app.core;

// Stand-in for a Mobile Ads SDK internal: the user's opt-out state the ad's snapshot carries.
public final class OptOut {
}
