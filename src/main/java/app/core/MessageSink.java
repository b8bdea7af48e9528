package app.core;

/**
 * Adds message add and remove notifications to both parent interfaces.
 */
public interface MessageSink extends AnalyticsSink, JsonCallback2 {

    void onMessageAdded(String msg, ResultCallback6 cb);

    void onMessageRemoved(String msg, ResultCallback6 cb);

}
