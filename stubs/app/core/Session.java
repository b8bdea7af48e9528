package app.core;

/**
 * Stand-in for the Mobile Ads SDK's request signals helper: the executor its steps run on, the
 * source of Play services signals and the task graph the signals stage is started on.
 */
public final class Session {
    public final Executor2 executor;
    public final SignalSource signalSource;
    public final Clock3 taskFactory;

    public Session(Executor2 executor, SignalSource signalSource, Clock3 taskFactory) {
        this.executor = executor;
        this.signalSource = signalSource;
        this.taskFactory = taskFactory;
    }
}
