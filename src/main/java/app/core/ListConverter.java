/*
 * One method maps the stored object of an element to the object a caller gets.
 */
package app.core;

/** Converts the stored form of a repeated field's element to the form a caller reads. */
public interface ListConverter {
    Object convert(Object from);
}
