// The Open Measurement SDK's (bundled in Mobile Ads) publish task: an AsyncResultTask for the ad
// sessions of the given ids, carrying the state JSON to publish and its time, under the names its
// two subclasses read them by.
package app.core;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class BaseViewTask extends AsyncResultTask {
    /** The ids of the ad sessions the state is published to. */
    public final HashSet ids;
    /** The state to publish (holder is the same object). */
    public final JSONObject result;
    public final JSONObject holder;
    /** When the state was taken (currentState is the same time). */
    public final long version;
    public final long currentState;
    /** The state provider whose json is the state published last (the loader under its other name). */
    public final JsonHolder cache;
    /** The queue running this task (the callback under the names the subclasses read). */
    public SerialExecutor3 queue;
    public SerialExecutor3 serialExecutor;

    public BaseViewTask(JsonHolder loader, HashSet ids, JSONObject state, long timestamp) {
        super(loader);
        this.ids = ids;
        this.result = this.holder = state;
        this.version = this.currentState = timestamp;
        this.cache = loader;
    }

    /** The queue has set its callback by the time the task starts. */
    @Override
    protected void onPreExecute() {
        queue = serialExecutor = callback;
    }

    /** Hands the result over and lets the queue run its next task. */
    public void onResult(String str) {
        deliverResult(str);
    }

    public void finish(String str) {
        deliverResult(str);
    }
}
