// Stand-in for a Mobile Ads SDK internal: the task an AsyncDispatchListener posts to the blocking
// executor with a result event (its decompiled name was DispatchTask, the listener registry's
// task). The listener keeps no handler to hand the event to, so running it does nothing.
package app.core;

public final class AsyncDispatchTask implements Runnable {
    public final AsyncDispatchListener listener;
    public final ResultEvent event;

    public AsyncDispatchTask(AsyncDispatchListener listener, ResultEvent event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public void run() {
    }
}
