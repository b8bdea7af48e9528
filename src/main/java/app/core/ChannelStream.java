/*
 * Declares a position-based stream that extends StreamSource. It adds listener attachment, block
 * encoding over selector and slot arrays, flushing, a readable-state setter, forward seeking, and
 * access to a TrackGroupArray state.
 */
package app.core;

import java.io.IOException;

public interface ChannelStream extends StreamSource {
    void attachListener(ListenerRegistry8 eventListener, long j);

    long encodeBlocks(StreamSelector[] selectors, boolean[] selectorFlags, SampleStream[] slots, boolean[] slotFlags, long j);

    void flush() throws IOException;

    @Override
    long getCapacity();

    @Override
    long getLength();

    long getPosition();

    TrackGroupArray getState();

    @Override
    boolean isFinished();

    @Override
    boolean isReadable(long j);

    long readInto(long j, SeekParams seekParams);

    @Override
    void setPosition(long j);

    void setReadable(long j, boolean z);

    long seekForward(long j);
}
