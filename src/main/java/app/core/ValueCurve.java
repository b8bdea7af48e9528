package app.core;

/** The listener an item buffer tells of its items. */
public interface ValueCurve {
}
