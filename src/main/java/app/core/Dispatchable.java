/*
 * Single-method callback: implementers do their work in execute().
 */
package app.core;

public interface Dispatchable {

	void execute();
}
