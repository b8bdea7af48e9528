/*
 * Declares the callbacks through which a long-running task reports its start, messages of several
 * severities, named events and its finish.
 */
package app.core;

public interface ProgressCallback {

    void onError(String message);

    void onEvent(String event, String message);

    void onFinish();

    void onInfo(String message);

    void onStart();

    void onWarning(String message);

}
