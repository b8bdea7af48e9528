/*
 * When the ad closes, queues message code 2 on the owning SplashFragment's handler with zero
 * delay, so it is handled on a later turn of that handler's message loop.
 */
package app.core;

public class DelayedMessageTask
    extends SplashActivityBase
{

    public final SplashFragment owner;

    public DelayedMessageTask(SplashFragment splashfragment)
    {
        owner = splashfragment;
    }

    public void onAdClosed()
    {
        owner.handler.sendEmptyMessageDelayed(2, 0L);
    }
}
