/*
 * On its event, fails a future with an EngineLoadException and then runs a fallback task.
 */
package app.core;

public final class JavascriptEngineFallback implements EventListener4 {
    public final SettableFutureWrapper errorSink;
    public final EngineTask fallbackTask;

    @Override
    public final void onEvent() {
        // The failure is set before the fallback task runs.
        this.errorSink.setException(new EngineLoadException("Unable to obtain a JavascriptEngine."));
        this.fallbackTask.execute();
    }

    public JavascriptEngineFallback(SettableFutureWrapper errorSink, EngineTask fallbackTask) {
        this.errorSink = errorSink;
        this.fallbackTask = fallbackTask;
    }
}
