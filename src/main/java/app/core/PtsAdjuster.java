package app.core;

/** Timestamp adjuster of a playback clock; the clock keeps one but reads nothing from it. */
public final class PtsAdjuster {
}
