package app.core;

/** Parses messages of one type from their wire form (marker: the parsers here hold no state). */
public interface Parser {
}
