// Stand-in for a Mobile Ads SDK internal: the provider of the activity signal of a request (the
// current activity, on the background executor); it provides nothing.
package app.core;

public class ActivitySignalFactory implements ClientListener {
    public final Provider5 activityProvider;
    public final Executor2 executor;
    public final Provider5 contextProvider;

    public ActivitySignalFactory(Provider5 activityProvider, Executor2 executor,
            Provider5 contextProvider) {
        this.activityProvider = activityProvider;
        this.executor = executor;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return null;
    }
}
