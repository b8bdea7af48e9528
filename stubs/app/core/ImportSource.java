package app.core;

// Stand-in for a Mobile Ads SDK internal: the source of imported signals.
public final class ImportSource {
}
