/*
 * Marker interface that adds no members to FieldSet.
 */
package app.core;

public interface StreamReader2 extends FieldSet {
}
