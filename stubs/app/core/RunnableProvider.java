/** Stand-in for a Mobile Ads SDK internal: provides the runnable its holder keeps (run when a deferred ad view is ready). */
package app.core;

public class RunnableProvider {
    public final Holder runnableHolder = new Holder();

    /** Keeps the runnable. */
    public static class Holder {
        public Runnable runnable;
    }
}
