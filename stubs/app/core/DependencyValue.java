package app.core;

// Stand-in for a Mobile Ads SDK internal: a value of the ad graph handed on with its executor.
public final class DependencyValue {
}
