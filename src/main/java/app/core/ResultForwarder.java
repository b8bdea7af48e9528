/*
 * Bridges JSON event callbacks to a settable future: received JSON becomes its value, and an error
 * message becomes a LoadException3 failure.
 */
package app.core;

import org.json.JSONObject;

public final class ResultForwarder implements JsonEventListener {

    public final SettableFutureWrapper sink;

    @Override
    public final void onError(String message) {
        this.sink.submitError(new LoadException3(message));
    }

    @Override
    public final void onJsonReceived(JSONObject json) {
        this.sink.setValue(json);
    }

    public ResultForwarder(SettableFutureWrapper gamDelta) {
        this.sink = gamDelta;
    }
}
