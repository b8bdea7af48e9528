package app.core;

// Stand-in for a Mobile Ads SDK internal: one named entry of an entry map (an adapter or service factory).
public interface EntryValue {
}
