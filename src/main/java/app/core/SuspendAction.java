/*
 * Suspend-style callback that takes a value and a continuation and returns an Object result.
 */
package app.core;

public interface SuspendAction<T>
{
	public abstract Object emit(T value, Continuation2<? super Unit> continuation);
}
