/*
 * Contract for adding a StreamSource listener and removing a ChannelStream.
 */
package app.core;

public interface ListenerRegistry8 {
    void addListener(StreamSource listener);

    void removeListener(ChannelStream stream);
}
