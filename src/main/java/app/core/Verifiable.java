/*
 * Declares one boolean check that implementers use to report validity.
 */
package app.core;

public interface Verifiable {
	boolean isValid();
}
