/*
 * Stateless marker implementation exposed as one shared INSTANCE.
 */
package app.core;

public final class EmptyProvider2 implements MarkerInterface9 {

	public static final EmptyProvider2 INSTANCE = new EmptyProvider2();
}
