/*
 * Shared int filter that accepts exactly the states 1 and 2.
 */
package app.core;

public final class StatusFilter implements IntFilter {
	public static final IntFilter INSTANCE = new StatusFilter();
	@Override public final boolean accept(int state){ return state == 1 || state == 2; }
}
