package app.core;

// Stand-in for a Mobile Ads SDK internal: told when the engine is ready for a task reference.
public final class EngineTaskListener {
    public final EngineTask task;

    public EngineTaskListener(EngineTask task) {
        this.task = task;
    }
}
