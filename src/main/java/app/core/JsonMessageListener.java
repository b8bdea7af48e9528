/*
 * Completes a settable future from JSON message events. A received object becomes the future's
 * value, and an error becomes a LoadException3 carrying the message when there is one.
 * IllegalStateException thrown while completing is swallowed, so neither event propagates it.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonMessageListener implements JsonEventListener {
    public final SettableFutureWrapper callback;

    public JsonMessageListener(ActiveViewUpdateTask task, SettableFutureWrapper callback) {
        this.callback = callback;
    }

    @Override
    public final void onJsonReceived(JSONObject json) {
        try {
            // Keeps the JSONException handler below legal for the compiler.
            if (false) {
                throw (JSONException) null;
            }
            this.callback.setValue(json);
        } catch (IllegalStateException e) {
        } catch (JSONException e) {
            this.callback.setException(e);
        }

    }

    @Override
    public final void onError(String errorMessage) {
        try {
            // A null message produces an exception without a message instead of passing null to
            // the constructor.
            if (errorMessage == null) {
                this.callback.setException(new LoadException3());
            } else {
                this.callback.setException(new LoadException3(errorMessage));
            }
        } catch (IllegalStateException e) {
        }

    }
}
