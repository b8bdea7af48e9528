/*
 * Adds attach, detach and a count to MediaPlayerApi.
 */
package app.core;

public interface Listenable extends MediaPlayerApi {
    void attachTarget(CoreProvider coreProvider);

    void detachTarget(MessageData messageData);

    int getCount();
}
