package app.core;

/**
 * Declares no methods, so implementing it adds only the FieldSet contract.
 */
public interface MarkerInterface7 extends FieldSet {
// marker interface
}
