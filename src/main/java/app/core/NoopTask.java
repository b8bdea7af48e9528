/*
 * Runnable whose run does nothing, for use wherever a task is required but no work is wanted.
 */
package app.core;

public class NoopTask
	implements Runnable
{
	@Override
	public void run()
	{
	}
}
