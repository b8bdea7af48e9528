package app.core;

// Stand-in for a Mobile Ads SDK internal: one task reference to the ad JavaScript engine. There is
// no engine; releasing the reference gives it back to its holder once.
public class EngineTask extends EngineBase {
    public final JsEngineHolder holder;
    public final EngineTask reference = this;
    /** The task a failure callback cancels: this one, under its callers' other name. */
    public final EngineTask target = this;
    public boolean released;
    public boolean rejected;

    public EngineTask(JsEngineHolder holder) {
        this.holder = holder;
    }

    public void reject() {
        rejected = true;
    }

    /** Cancelling the task (its engine failed to load) rejects it. */
    public void cancel() {
        reject();
    }

    public void release() {
        if (!released) {
            released = true;
            holder.releaseReference();
        }
    }

    public void finish() {
        release();
    }

    public void execute() {
        release();
    }

    public void execute(Object onReady, Object onFailure) {
        schedule(onReady, onFailure);
    }
}
