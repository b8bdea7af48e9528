/*
 * Declares one method through which an implementer supplies an int.
 */
package app.core;

public interface ValueSource {
	public int getValue();

}
