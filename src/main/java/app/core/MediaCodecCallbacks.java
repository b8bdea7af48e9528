/*
 * Wraps a MediaCodec behind index-based calls: input slots are dequeued, fetched, and queued
 * either plainly or with crypto info; output slots are dequeued into a BufferInfo, fetched and
 * released. The interface also covers the surface, scaling mode, parameters, flushing and release.
 */
package app.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface MediaCodecCallbacks {

  ByteBuffer getOutputBuffer(int codec);

  void releaseOutputBuffer(int codec, boolean backbuffer);

  void queueSecureInputBuffer(int index, int offset, CryptoInfoHolder info, long presentationTimeUs, int flags);

  void setVideoScalingMode(int scalingMode);

  MediaFormat getOutputFormat();

  void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags);

  ByteBuffer getInputBuffer(int codec);

  void flush();

  void setParameters( Bundle b);

  void release();

  int dequeueInputIndex();

  boolean isRunning();

  void releaseOutputBuffer(int index, long renderTimestampNs);

  int dequeueOutputIndex( MediaCodec.BufferInfo bufferInfo);

  void setSurface(Surface surface);
}
