/*
 * Adapts a MediaCodec to the MediaCodecCallbacks interface and polls it without blocking. Below
 * SDK 21 it caches the codec's input and output buffer arrays and indexes into them. From 21 on it
 * asks the codec for each buffer by index. Most other methods pass straight through to the codec.
 */
package app.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;

public final class MediaCodecWrapper implements MediaCodecCallbacks {

  public ByteBuffer[] inputBuffers;
  public ByteBuffer[] outputBuffers;
  public final MediaCodec codec;

  public MediaCodecWrapper(MediaCodec mediaCodec) {
    this.codec = mediaCodec;
    // Before API 21 the buffers are only reachable through the arrays.
    if (ArrayUtils3.sdkInt < 21) {
      inputBuffers = mediaCodec.getInputBuffers();
      outputBuffers = codec.getOutputBuffers();
    }
  }

  @Override
  public boolean isRunning() {
    return false;
  }

  @Override
  public int dequeueInputIndex() {
    // A zero timeout returns at once, with a negative index when no input buffer is free.
    return codec.dequeueInputBuffer(0);
  }

  @Override
  public ByteBuffer getInputBuffer(int index) {
    if (ArrayUtils3.sdkInt >= 21) {
      return codec.getInputBuffer(index);
    }
    return inputBuffers[index];
  }

  @Override
  public void queueSecureInputBuffer(
    int inputBufferIndex, int offset, CryptoInfoHolder cryptoInfoHolder, long presentationTimeUs, int flags) {
    codec.queueSecureInputBuffer(inputBufferIndex, 0, cryptoInfoHolder.info, presentationTimeUs, 0);
  }

  @Override
  public void queueInputBuffer(
      int inputBufferIndex, int offset, int size, long presentationTimeUs, int flags) {
    codec.queueInputBuffer(inputBufferIndex, 0, size, presentationTimeUs, flags);
  }

  @Override
  public int dequeueOutputIndex(MediaCodec.BufferInfo bufferInfo) {
    int index;
    // Polls with a zero timeout and retries on MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED (-3),
    // refreshing the cached array below API 21. Callers therefore only see a buffer index or
    // another status, such as try-again-later or format-changed.
    do {
      index = codec.dequeueOutputBuffer(bufferInfo, 0);
      if (index == -3) {
        if (ArrayUtils3.sdkInt < 21) {
          outputBuffers = codec.getOutputBuffers();
        }
        index = -3;
      }
    } while (index == -3);
    return index;
  }

  @Override
  public ByteBuffer getOutputBuffer(int index) {
    if (ArrayUtils3.sdkInt >= 21) {
      return codec.getOutputBuffer(index);
    }
    // Below API 21 this reads the array refreshed by dequeueOutputIndex, so the index must come
    // from that method.
    return outputBuffers[index];
  }

  @Override
  public MediaFormat getOutputFormat() {
    return codec.getOutputFormat();
  }

  @Override
  public void releaseOutputBuffer(int index, boolean render) {
    codec.releaseOutputBuffer(index, render);
  }

  @Override
  public void setVideoScalingMode(int scalingMode) {
    codec.setVideoScalingMode(scalingMode);
  }

  @Override
  public void releaseOutputBuffer(int index, long renderTimestampNs) {
    codec.releaseOutputBuffer(index, renderTimestampNs);
  }

  @Override
  public void setParameters(Bundle params) {
    codec.setParameters(params);
  }

  @Override
  public void flush() {
    codec.flush();
  }

  @Override
  public void setSurface(Surface surface) {
    codec.setOutputSurface(surface);
  }

  @Override
  public void release() {
    // The cached arrays are dropped before the codec is released, so a buffer lookup below API 21
    // after this throws NullPointerException.
    inputBuffers = null;
    outputBuffers = null;
    codec.release();
  }
}
