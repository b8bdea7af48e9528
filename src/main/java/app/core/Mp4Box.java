/*
 * Implementations only report a type; Mp4File wraps unparsed boxes as lambdas returning it.
 */
package app.core;

/** A box of an MP4 (ISO base media) file, known by its four-letter type. */
public interface Mp4Box {
    String getType();
}
