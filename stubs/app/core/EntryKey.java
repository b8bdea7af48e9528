package app.core;

// Stand-in for a Mobile Ads SDK internal: the key of a view entry.
public final class EntryKey {
}
