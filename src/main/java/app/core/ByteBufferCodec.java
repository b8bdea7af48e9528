/*
 * Declares an audio processing stage: process checks an AudioStreamFormat and either returns one
 * or throws UnsupportedFormatException, while data goes in through setBuffer and comes out through
 * getBuffer.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface ByteBufferCodec {

    // Statically allocate an empty ByteBuffer.
    ByteBuffer DIRECT_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    AudioStreamFormat process(AudioStreamFormat audioStreamFormat) throws UnsupportedFormatException;

    void flush();

    void setBuffer(ByteBuffer buffer);

    boolean hasRemaining();

    ByteBuffer getBuffer();

    void release();

    void clearState();

    boolean isClosed();
}
