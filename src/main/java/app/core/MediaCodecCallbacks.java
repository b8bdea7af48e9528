package app.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * Declares codec operations only. Buffer, index and timing rules come from each implementation.
 */
public interface MediaCodecCallbacks {

  ByteBuffer getOutputBuffer(int codec);

  void releaseOutputBuffer(int codec, boolean backbuffer);

  void queueInputBuffer(int codec, int index, CryptoInfoHolder field, long offset, int bool);

  void releaseOutput(int release);

  MediaFormat getOutputFormat();

  void queueCryptoInputBuffer(
      int codec, int index, int a3, long offset, int bool);

  ByteBuffer getInputBuffer(int codec);

  void flush();

  void setParameters( Bundle b);

  void release();

  int dequeueInputIndex();

  boolean isRunning();

  void setTimestamp(int codec, long timestamp);

  int dequeueOutputIndex( MediaCodec.BufferInfo bufferInfo);

  void setSurface(Surface surface);
}
