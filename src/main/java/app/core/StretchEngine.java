/*
 * Time-stretches and resamples interleaved 16-bit audio held in growable buffers whose counts are
 * kept in frames, one sample per channel. Callers place frames in inputSamples and inputFrameCount
 * and take them from outputSamples and outputFrameCount. processInput either runs changeSpeed,
 * which repeatedly finds a pitch period and then skips or repeats it with a crossfade, or copies
 * the input straight across; adjustRate then moves the new output into pitchSamples and resamples
 * it back into outputSamples. Leftover input, the pending copy count, the previous period and the
 * resampling phase stay in fields between calls, so one instance processes a whole stream.
 */
package app.core;

import java.util.Arrays;

/**
 * Changes the speed, pitch and sample rate of 16-bit PCM audio (the Sonic algorithm): pitch periods
 * are found by the average magnitude difference of the signal with itself, and whole periods are
 * skipped or inserted with an overlap-add to change the tempo without changing the pitch; a rate
 * change then resamples by linear interpolation.
 */
public final class StretchEngine {
    /**
     * Pitch bounds in hertz. The constructor turns them into period bounds in frames, so the
     * highest pitch gives the shortest period.
     */
    public static final int MINIMUM_PITCH = 65;
    public static final int MAXIMUM_PITCH = 400;
    /**
     * The rate the pitch search aims for: input faster than this is averaged in groups of
     * inputSampleRateHz / 4000 frames before a coarse search.
     */
    public static final int AMDF_FREQUENCY = 4000;

    public final int inputSampleRateHz;
    public final int channelCount;
    public final float speed;
    public final float pitch;
    public final float rate;
    public final int minPeriod;
    public final int maxPeriod;
    public final int maxRequiredFrameCount;
    public final short[] downSampleBuffer;

    /**
     * Interleaved samples; inputFrameCount counts frames, so inputFrameCount * channelCount shorts
     * are in use. The output and pitch pairs work the same way.
     */
    public short[] inputSamples;
    public int inputFrameCount;
    public short[] outputSamples;
    public int outputFrameCount;
    public short[] pitchSamples;
    public int pitchFrameCount;
    /**
     * Resampling phase in old-rate and new-rate frames. It is kept across calls, and both values
     * return to zero together when oldRatePosition reaches the scaled old rate.
     */
    public int oldRatePosition;
    public int newRatePosition;
    /**
     * Frames still to be copied unchanged after a skip or insert at speeds between 0.5 and 2; the
     * count carries over when a call runs out of input.
     */
    public int remainingInputToCopyFrameCount;
    /**
     * Period and minimum difference of the last search, used to prefer the previous period when a
     * new match is weak.
     */
    public int prevPeriod;
    public int prevMinDiff;
    /**
     * Per-frame minimum and maximum differences set by the latest findPitchPeriodInRange call.
     */
    public int minDiff;
    public int maxDiff;

    public StretchEngine(int inputSampleRateHz, int channelCount, float speed, float pitch, int outputSampleRateHz) {
        this.inputSampleRateHz = inputSampleRateHz;
        this.channelCount = channelCount;
        this.speed = speed;
        this.pitch = pitch;
        // Input frames per output frame. For example, 48000 Hz to 44100 Hz gives about 1.088, so
        // there are fewer output frames than input frames.
        this.rate = (float) inputSampleRateHz / outputSampleRateHz;
        // For 44100 Hz, minPeriod is 110 and maxPeriod is 678, so maxRequiredFrameCount is 1356
        // and every buffer starts with room for 1356 frames.
        this.minPeriod = inputSampleRateHz / MAXIMUM_PITCH;
        this.maxPeriod = inputSampleRateHz / MINIMUM_PITCH;
        // A search compares a span of up to maxPeriod frames with the span right after it, so two
        // maximum periods must be buffered.
        this.maxRequiredFrameCount = 2 * maxPeriod;
        this.downSampleBuffer = new short[maxRequiredFrameCount];
        this.inputSamples = new short[maxRequiredFrameCount * channelCount];
        this.outputSamples = new short[maxRequiredFrameCount * channelCount];
        this.pitchSamples = new short[maxRequiredFrameCount * channelCount];
    }

    /** Returns the buffer, grown when needed, with room for the additional frames after frameCount. */
    public short[] ensureCapacity(short[] buffer, int frameCount, int additionalFrameCount) {
        int currentCapacityFrames = buffer.length / channelCount;
        // Growth keeps the existing frames. For example, capacity 1356 with 1300 used and 100 more
        // needed gives 3 * 1356 / 2 + 100 = 2134 frames.
        if (frameCount + additionalFrameCount <= currentCapacityFrames) {
            return buffer;
        }
        int newCapacityFrames = 3 * currentCapacityFrames / 2 + additionalFrameCount;
        return Arrays.copyOf(buffer, newCapacityFrames * channelCount);
    }

    /** Processes the buffered input frames into output frames. */
    public void processInput() {
        // Marks where this call's output starts, so adjustRate resamples only the frames produced
        // now.
        int originalOutputFrameCount = outputFrameCount;
        // Speed and pitch are split apart. With speed 1, pitch 2 and rate 1, s is 0.5, so periods
        // are repeated to double the length, and r is 2, so resampling halves the length again at
        // a higher pitch.
        float s = speed / pitch;
        float r = rate * pitch;
        // A small band around 1 treats float rounding as no change, and all input then moves to
        // output in one copy.
        if (s > 1.00001f || s < 0.99999f) {
            changeSpeed(s);
        } else {
            copyToOutput(inputSamples, 0, inputFrameCount);
            inputFrameCount = 0;
        }
        if (r != 1.0f) {
            adjustRate(r, originalOutputFrameCount);
        }
    }

    private void removeProcessedInputFrames(int positionFrames) {
        int remainingFrames = inputFrameCount - positionFrames;
        // Shifts the unprocessed tail to the front of the buffer; frames before positionFrames are
        // dropped.
        System.arraycopy(inputSamples, positionFrames * channelCount, inputSamples, 0, remainingFrames * channelCount);
        inputFrameCount = remainingFrames;
    }

    private void copyToOutput(short[] samples, int positionFrames, int frameCount) {
        outputSamples = ensureCapacity(outputSamples, outputFrameCount, frameCount);
        System.arraycopy(samples, positionFrames * channelCount, outputSamples, outputFrameCount * channelCount, frameCount * channelCount);
        outputFrameCount += frameCount;
    }

    private int copyInputToOutput(int positionFrames) {
        // Copies at most one search window per step, so the caller's loop can check for enough
        // input between steps.
        int frameCount = Math.min(maxRequiredFrameCount, remainingInputToCopyFrameCount);
        copyToOutput(inputSamples, positionFrames, frameCount);
        remainingInputToCopyFrameCount -= frameCount;
        return frameCount;
    }

    /** Averages skip frames (and all channels) into each value of the down-sampling buffer. */
    private void downSampleInput(short[] samples, int position, int skip) {
        // At 44100 Hz stereo, skip is 11, so each value averages 22 samples and 1356 / 11 = 123
        // values are made. With skip 1 and stereo input, only the channels are averaged.
        int frameCount = maxRequiredFrameCount / skip;
        int samplesPerValue = channelCount * skip;
        position *= channelCount;
        for (int i = 0; i < frameCount; i++) {
            int value = 0;
            for (int j = 0; j < samplesPerValue; j++) {
                value += samples[position + i * samplesPerValue + j];
            }
            value /= samplesPerValue;
            downSampleBuffer[i] = (short) value;
        }
    }

    private int findPitchPeriodInRange(short[] samples, int position, int minPeriod, int maxPeriod) {
        int bestPeriod = 0;
        // Only mono data reaches this method, either raw mono input or downSampleBuffer, so
        // position and the inner index count single samples.
        int worstPeriod = 255;
        int minDiff = 1;
        int maxDiff = 0;
        position *= channelCount;
        for (int period = minPeriod; period <= maxPeriod; period++) {
            int diff = 0;
            for (int i = 0; i < period; i++) {
                short sVal = samples[position + i];
                short pVal = samples[position + period + i];
                diff += Math.abs(sVal - pVal);
            }
            // Compares diff / period with minDiff / bestPeriod by cross-multiplying instead of
            // dividing. The first period tried always passes, because bestPeriod starts at 0. The
            // worst-period test keeps the largest per-frame difference in the same way.
            if (diff * bestPeriod < minDiff * period) {
                minDiff = diff;
                bestPeriod = period;
            }
            if (diff * worstPeriod > maxDiff * period) {
                maxDiff = diff;
                worstPeriod = period;
            }
        }
        // Stores the differences per frame for previousPeriodBetter, which findPitchPeriod calls
        // next.
        this.minDiff = minDiff / bestPeriod;
        this.maxDiff = maxDiff / worstPeriod;
        return bestPeriod;
    }

    private boolean previousPeriodBetter(int minDiff, int maxDiff) {
        // With no previous period, or a perfect new match, the new period is kept.
        if (minDiff == 0 || prevPeriod == 0) {
            return false;
        }
        // A maximum more than three times the minimum means a clear pitch, so the new period is
        // trusted.
        if (maxDiff > minDiff * 3) {
            return false;
        }
        // Otherwise the previous period wins only when the new minimum is more than 1.5 times the
        // previous one, tested as 2 * minDiff > 3 * prevMinDiff.
        return minDiff * 2 > prevMinDiff * 3;
    }

    private int findPitchPeriod(short[] samples, int position) {
        int period;
        // 44100 Hz gives skip 11, 8000 Hz gives 2, and 4000 Hz or less gives 1.
        int skip = inputSampleRateHz > AMDF_FREQUENCY ? inputSampleRateHz / AMDF_FREQUENCY : 1;
        if (channelCount == 1 && skip == 1) {
            period = findPitchPeriodInRange(samples, position, minPeriod, maxPeriod);
        } else {
            downSampleInput(samples, position, skip);
            // Coarse search on averaged values; at 44100 Hz the period range becomes 10 to 61.
            period = findPitchPeriodInRange(downSampleBuffer, 0, minPeriod / skip, maxPeriod / skip);
            if (skip != 1) {
                period *= skip;
                // Refines around the scaled coarse result: a coarse 20 at skip 11 becomes 220 and
                // is searched again from 176 to 264, clamped to the period bounds.
                int minP = Math.max(period - skip * 4, minPeriod);
                int maxP = Math.min(period + skip * 4, maxPeriod);
                if (channelCount == 1) {
                    period = findPitchPeriodInRange(samples, position, minP, maxP);
                } else {
                    downSampleInput(samples, position, 1);
                    period = findPitchPeriodInRange(downSampleBuffer, 0, minP, maxP);
                }
            }
        }
        // prevPeriod records the newly found period even when the previous one is returned, and
        // prevMinDiff records the new minimum.
        int result = previousPeriodBetter(minDiff, maxDiff) ? prevPeriod : period;
        prevMinDiff = minDiff;
        prevPeriod = period;
        return result;
    }

    private void moveNewSamplesToPitchBuffer(int originalOutputFrameCount) {
        // Moves this call's new output frames into pitchSamples and truncates the output back to
        // where this call started.
        int frameCount = outputFrameCount - originalOutputFrameCount;
        pitchSamples = ensureCapacity(pitchSamples, pitchFrameCount, frameCount);
        System.arraycopy(outputSamples, originalOutputFrameCount * channelCount, pitchSamples, pitchFrameCount * channelCount, frameCount * channelCount);
        outputFrameCount = originalOutputFrameCount;
        pitchFrameCount += frameCount;
    }

    private void removePitchFrames(int frameCount) {
        if (frameCount == 0) {
            return;
        }
        System.arraycopy(pitchSamples, frameCount * channelCount, pitchSamples, 0, (pitchFrameCount - frameCount) * channelCount);
        pitchFrameCount -= frameCount;
    }

    private short interpolate(short[] in, int inPos, int oldSampleRate, int newSampleRate) {
        short left = in[inPos];
        short right = in[inPos + channelCount];
        // Positions share one grid of oldSampleRate * newSampleRate units. For old 2 and new 3,
        // new frame 1 falls at 2, between old frames at 0 and 3, giving (1 * left + 2 * right) /
        // 3.
        int position = newRatePosition * oldSampleRate;
        int leftPosition = oldRatePosition * newSampleRate;
        int rightPosition = (oldRatePosition + 1) * newSampleRate;
        int ratio = rightPosition - position;
        int width = rightPosition - leftPosition;
        return (short) ((ratio * left + (width - ratio) * right) / width);
    }

    private void adjustRate(float rate, int originalOutputFrameCount) {
        // Nothing new was produced in this call, so there is nothing to resample.
        if (outputFrameCount == originalOutputFrameCount) {
            return;
        }
        int newSampleRate = (int) (inputSampleRateHz / rate);
        int oldSampleRate = inputSampleRateHz;
        // Keeps the integer arithmetic of interpolate within range.
        while (newSampleRate > (1 << 14) || oldSampleRate > (1 << 14)) {
            // Halving both rates keeps their ratio roughly: 44100 and 22050 become 11025 and 5512.
            newSampleRate /= 2;
            oldSampleRate /= 2;
        }
        moveNewSamplesToPitchBuffer(originalOutputFrameCount);
        // At least one pitch frame stays in the buffer.
        for (int position = 0; position < pitchFrameCount - 1; position++) {
            // Emits every new-rate frame that falls before the next old frame. interpolate also
            // reads that next frame, which is why the last pitch frame is never used as a left
            // frame.
            while ((oldRatePosition + 1) * newSampleRate > newRatePosition * oldSampleRate) {
                outputSamples = ensureCapacity(outputSamples, outputFrameCount, 1);
                for (int i = 0; i < channelCount; i++) {
                    outputSamples[outputFrameCount * channelCount + i] = interpolate(pitchSamples, position * channelCount + i, oldSampleRate, newSampleRate);
                }
                newRatePosition++;
                outputFrameCount++;
            }
            oldRatePosition++;
            // One full cycle of old frames must match exactly one cycle of new frames, so both
            // counters restart from 0 together.
            if (oldRatePosition == oldSampleRate) {
                oldRatePosition = 0;
                Preconditions2.checkState(newRatePosition == newSampleRate);
                newRatePosition = 0;
            }
        }
        // Keeps the final frame so the next call can interpolate between it and the frames that
        // follow.
        removePitchFrames(pitchFrameCount - 1);
    }

    private int skipPitchPeriod(short[] samples, int position, float speed, int period) {
        int newFrameCount;
        if (speed >= 2.0f) {
            // Speed 3 with period 200 gives 100 blended frames from 300 input frames. Speed 1.5
            // gives 200 blended frames and then 200 copied frames, 400 frames out for 600 in.
            newFrameCount = (int) (period / (speed - 1.0f));
        } else {
            newFrameCount = period;
            remainingInputToCopyFrameCount = (int) (period * (2.0f - speed) / (speed - 1.0f));
        }
        outputSamples = ensureCapacity(outputSamples, outputFrameCount, newFrameCount);
        // Crossfades from the current period into the following one, so the skipped span joins
        // without an abrupt step.
        overlapAdd(newFrameCount, channelCount, outputSamples, outputFrameCount, samples, position, samples, position + period);
        outputFrameCount += newFrameCount;
        return newFrameCount;
    }

    private int insertPitchPeriod(short[] samples, int position, float speed, int period) {
        int newFrameCount;
        if (speed < 0.5f) {
            // Speed 0.25 with period 200 gives 66 new frames, 266 frames out for 66 consumed.
            // Speed 0.75 gives 200 new frames and then 400 copied frames, 800 frames out for 600
            // in.
            newFrameCount = (int) (period * speed / (1.0f - speed));
        } else {
            newFrameCount = period;
            remainingInputToCopyFrameCount = (int) (period * (2.0f * speed - 1.0f) / (1.0f - speed));
        }
        outputSamples = ensureCapacity(outputSamples, outputFrameCount, period + newFrameCount);
        // The period is output once as it is, then a crossfade from the following period back into
        // this one, so the period plays again with a smooth join.
        System.arraycopy(samples, position * channelCount, outputSamples, outputFrameCount * channelCount, period * channelCount);
        overlapAdd(newFrameCount, channelCount, outputSamples, outputFrameCount + period, samples, position + period, samples, position);
        outputFrameCount += period + newFrameCount;
        return newFrameCount;
    }

    private void changeSpeed(float speed) {
        // With fewer frames than one search window, the method waits for more input and consumes
        // nothing.
        if (inputFrameCount < maxRequiredFrameCount) {
            return;
        }
        int frameCount = inputFrameCount;
        int positionFrames = 0;
        // Each step starts with at least maxRequiredFrameCount frames after positionFrames, enough
        // for a search and for skipping or repeating up to maxPeriod frames.
        do {
            if (remainingInputToCopyFrameCount > 0) {
                positionFrames += copyInputToOutput(positionFrames);
            } else {
                int period = findPitchPeriod(inputSamples, positionFrames);
                if (speed > 1.0f) {
                    positionFrames += period + skipPitchPeriod(inputSamples, positionFrames, speed, period);
                } else {
                    positionFrames += insertPitchPeriod(inputSamples, positionFrames, speed, period);
                }
            }
        } while (positionFrames + maxRequiredFrameCount <= frameCount);
        // The unprocessed tail, shorter than one window, stays in the buffer for the next call.
        removeProcessedInputFrames(positionFrames);
    }

    private static void overlapAdd(int frameCount, int channelCount, short[] out, int outPosition, short[] rampDown,
            int rampDownPosition, short[] rampUp, int rampUpPosition) {
        for (int i = 0; i < channelCount; i++) {
            int o = outPosition * channelCount + i;
            int u = rampUpPosition * channelCount + i;
            int d = rampDownPosition * channelCount + i;
            for (int t = 0; t < frameCount; t++) {
                // Linear crossfade: with frameCount 4 at t = 1, out = (3 * down + 1 * up) / 4.
                // When frameCount is 0 the loop never runs, so there is no division by zero.
                out[o] = (short) ((rampDown[d] * (frameCount - t) + rampUp[u] * t) / frameCount);
                o += channelCount;
                d += channelCount;
                u += channelCount;
            }
        }
    }
}
