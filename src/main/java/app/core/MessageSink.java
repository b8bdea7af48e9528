package app.core;

import org.json.JSONObject;

/**
 * Adds message add and remove notifications to both parent interfaces.
 */
public interface MessageSink extends AnalyticsSink, JsonCallback2 {

    void onMessageAdded(String msg, ResultCallback6 cb);

    void onMessageRemoved(String msg, ResultCallback6 cb);


    /** Sends a named message with its JSON arguments to the JS side: through the JSON channel. */
    default void sendMessage(String name, JSONObject message) {
        logEventJson(name, message);
    }
}
