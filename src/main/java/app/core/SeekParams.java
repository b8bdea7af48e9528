package app.core;

/** How a media period may adjust a seek position. */
public final class SeekParams {
}
