package app.core;

/** The cap of a chart line stroke. */
public enum StrokeCap {
}
