/*
 * Copies raw bytes from a DataSource2 into a TrackOutput in chunks of at most blockSize bytes and,
 * after each read call, reports every whole sample buffered so far as one sample entry. The
 * constructor checks the sample size and builds the Format, queueEvent hands a BlockTask to the
 * ExtractorOutput and then publishes that format to the sink, and reset starts offset counting
 * again from a new base.
 */
package app.core;

import static java.lang.Math.max;
import static java.lang.Math.min;

import java.io.IOException;

/**
 * BlockStream that buffers data to read.
 */
public final class BufferedBlockReader implements BlockStream {

  public final ExtractorOutput taskQueue;
  public final TrackOutput sink;
  public final Record2 config;
  public final Format blockBuffer;
  public final int blockSize;

  /**
   * Bytes already written to the sink but not yet covered by sample metadata; after read emits an
   * entry, it holds fewer than config.fourth bytes.
   */
  public int bufferedBytes;
  public long baseOffset;
  /**
   * Samples reported since the last reset; it feeds the offset of the next entry.
   */
  public long blocksWritten;

  public BufferedBlockReader(
      ExtractorOutput taskQueue, TrackOutput sink, Record2 config, String key, int defaultValue)
      throws WireFormatException {
    this.taskQueue = taskQueue;
    this.sink = sink;
    this.config = config;

    // Bytes per sample: height 2 and depth 16 give 4. config.fourth must match, or construction
    // fails.
    int sampleSize = config.first * config.fifth / 8;
    int outputSize = config.fourth;
    if (outputSize != sampleSize) {
      throw WireFormatException.createRecoverable(
          "Expected block size: " + sampleSize + "; got: " + outputSize,
          /* hint= */ null);
    }

    // With config.second 44100 and a 4-byte sample, frameCount is 176400, unit is 1411200 and
    // blockSize is max(4, 17640) = 17640.
    int frameCount = config.second * outputSize;
    int unit = frameCount * 8;
    blockSize = max(outputSize, frameCount / 10);
    QueryBuilder builder = new QueryBuilder();
    builder.name = key;
    builder.capacity = unit;
    builder.level = unit;
    builder.maxLevel = blockSize;
    builder.height = config.first;
    builder.frequency = config.second;
    builder.encoding = defaultValue;
    blockBuffer = new Format(builder);
  }

  @Override
  public boolean read(DataSource2 source, long duration) throws IOException {
    while (duration > 0 && bufferedBytes < this.blockSize) {
      // The min is bounded by blockSize - bufferedBytes, so the long result fits the int cast.
      int readSize = (int) min(this.blockSize - bufferedBytes, duration);
      int read = ReadUtil.read(sink, source, readSize, true);
      // -1 marks the end of the input.
      if (read == -1) {
        duration = 0;
      } else {
        bufferedBytes += read;
        duration -= read;
      }
    }

    int totalSamples = bufferedBytes / config.fourth;
    if (totalSamples > 0) {
      long offset =
          baseOffset + ArrayUtils3.wrapValue(blocksWritten, 1000000L, config.second);
      int sampleBytes = totalSamples * config.fourth;
      // Trailing bytes of a partial sample are kept out of this entry and carried into the next
      // call; 17643 buffered bytes with 4-byte samples give 4410 samples, 17640 bytes and 3
      // remaining.
      int remaining = bufferedBytes - sampleBytes;
      int flags = 1;
      sink.sampleMetadata(offset, flags, sampleBytes, remaining, null);
      blocksWritten += totalSamples;
      bufferedBytes = remaining;
    }

    // True once the requested byte count is used up or the input ended; false means the caller
    // must call read again.
    return duration <= 0;
  }

  @Override
  public void queueEvent(int taskCode, long payload) {
    taskQueue.seekMap(new BlockTask(config, /* blockCount= */ 1, taskCode, payload));
    sink.format(blockBuffer);
  }

  @Override
  public void reset(long timestampOffset) {
    baseOffset = timestampOffset;
    bufferedBytes = 0;
    blocksWritten = 0;
  }
}
