package app.core;

// Stand-in for a Mobile Ads SDK internal: a source of listener sets.
public final class SetSource {
}
