package app.core;

// Stand-in for a Mobile Ads SDK internal: the delegate an error consumer is built with.
public final class Delegate3 {
}
