/*
 * Interface that returns an object for a string key.
 */
package app.core;

public interface StringLookup {
	public Object lookup(String key);
}
