/*
 * Exposes one track of a SampleQueueHandler as a SampleStream. It holds only the parent and a
 * track index and looks up the parent's tracks array on every call. Reads and skips lock the
 * track's queue while they inspect and move its read index. Once the parent reports it is
 * released, the readiness check, read and skip return not ready, nothing read, or zero without
 * touching the queue. A read or skip that yields nothing tells the parent through onTrackIdle.
 */
package app.core;

import java.io.IOException;

public final class SampleQueueStream implements SampleStream {
    public final SampleQueueHandler parent;
    public final int track;
    public SampleQueueStream(SampleQueueHandler parent, int track) {
        super();
        this.parent = parent;
        this.track = track;
    }

    @Override
    public final boolean isReady() {
        SampleQueueHandler media = this.parent;
        int trackIndex = this.track;
        if(media.isReleased()) {
            return false;
        } else {
            // Readiness is left to the track's queue, given whether the parent currently allows
            // end of stream.
            SampleQueue2 bufferInfo = media.tracks[trackIndex];
            boolean allowEndOfStream = media.allowEndOfStream;
            return bufferInfo.isReadyToRead(allowEndOfStream);
        }
    }

    @Override
    public final void maybeThrowError() throws IOException {
        SampleQueueHandler media = this.parent;
        int trackIndex = this.track;
        // A non-null drmSession on the track counts as a pending error, and its delegate is
        // thrown; the parent's own error check runs only when it is null.
        ValueHolder9 session = media.tracks[trackIndex].drmSession;
        if(session != null) {
            throw session.delegate;
        } else {
            media.checkError();
        }
    }

    @Override
    public final int readData(RequestResponse formatRequired, DecoderInputBuffer decoderOutputBuffer, int readFlags) {
        SampleQueueHandler media = this.parent;
        int trackIndex = this.track;
        if(!media.isReleased()) {
            media.checkTrack(trackIndex);

            SampleQueue2 track = media.tracks[trackIndex];
            boolean allowEndOfStream = media.allowEndOfStream;
            // Bit 2 of readFlags forces a format result even when the format object has not
            // changed.
            boolean forceFormat = (readFlags & 2) != 0;
            // -4 means a sample or end-of-stream flag was written to the buffer, -5 means
            // updateFormatWithDrm was called for a format, and -3 means nothing was read. -3 stays
            // the result unless a branch below changes it.
            int result = -3;
            Record decoderInputBuffer2 = track.allocationHolder;

            // Queue indices and per-sample arrays are read under the queue's lock; the sample
            // bytes are copied after the lock is released.
            synchronized (track) {
                // Cleared on every call, so true only ever reports this call's permission refusal.
                decoderOutputBuffer.formatRequired = false;
                if (!track.hasUnreadSamples()) {
                    // With no unread samples, end of stream takes priority over a pending format
                    // change when the parent allows it or the last queued sample carried the flag.
                    if (allowEndOfStream || track.lastSampleHasFlag) {
                        result = -4;
                        decoderOutputBuffer.flags = 4;
                    }
                    else {
                        Format format = track.upstreamFormat;
                        // Formats are compared by reference, so an equal but distinct Format
                        // object still counts as a change.
                        if (format != null && (forceFormat || format != track.downstreamFormat)) {
                            track.updateFormatWithDrm(format, formatRequired);
                            result = -5;
                        }
                    }
                } else {
                    // The next unread sample's format is looked up at absoluteReadIndex plus
                    // readIndex. A format change is reported first, and the sample stays unread
                    // for the next call.
                    Format format2 = ((ServicePair) track.extraSourceInfos.get(track.absoluteReadIndex + track.readIndex)).first;
                    if (forceFormat || format2 != track.downstreamFormat) {
                        track.updateFormatWithDrm(format2, formatRequired);
                        result = -5;
                    } else {
                        // Converts the relative read position into an index in the circular
                        // per-sample arrays.
                        int ringIndex = track.absoluteToRingIndex(track.readIndex);
                        if (track.isSampleDrmPermitted(ringIndex)) {
                            result = -4;
                            decoderOutputBuffer.flags = track.sampleFlags[ringIndex];
                            decoderOutputBuffer.timeUs = track.sampleTimesUs[ringIndex];
                            // A sample timed earlier than lastReadTimeUs gets the top bit of its
                            // flags set.
                            if (decoderOutputBuffer.timeUs < track.lastReadTimeUs) {
                                decoderOutputBuffer.flags |= 0x80000000;
                            }

                            // Size, offset and crypto info go into the allocation holder, which
                            // readSampleData uses below to copy the bytes.
                            decoderInputBuffer2.count = track.sampleSizes[ringIndex];
                            decoderInputBuffer2.timestamp = track.sampleOffsets[ringIndex];
                            decoderInputBuffer2.owner = track.sampleCryptoInfos[ringIndex];
                        } else {
                            result = -3;
                            // The sample is not permitted, so nothing is read and formatRequired
                            // tells the caller why.
                            decoderOutputBuffer.formatRequired = true;
                        }
                    }
                }
            }
            if(result == -4) {
                if(!decoderOutputBuffer.isEndOfStream()) {
                    // Worked cases for readFlags: 0 copies the data, moves readNode and advances
                    // readIndex. 1 copies the data without moving readNode or readIndex, so the
                    // same sample can be read again. 4 skips the copy but advances readIndex. 5
                    // changes nothing.
                    boolean onlyPropagateCurrentStreamSample = (readFlags & 1) != 0;
                    if((readFlags & 4) == 0) {
                        if(onlyPropagateCurrentStreamSample) {
                            SampleQueue sampleDataQueue = track.buffer;
                            SampleQueue.readSampleData(sampleDataQueue.readNode, decoderOutputBuffer, track.allocationHolder, sampleDataQueue.scratchBuffer);
                        } else {
                            SampleQueue sampleDataQueue = track.buffer;
                            sampleDataQueue.readNode = SampleQueue.readSampleData(sampleDataQueue.readNode, decoderOutputBuffer, track.allocationHolder, sampleDataQueue.scratchBuffer);
                            track.readIndex = track.readIndex + 1;
                        }
                    }
                    else {
                        if(!onlyPropagateCurrentStreamSample) {
                            track.readIndex = track.readIndex + 1;
                        }
                    }
                }
            }
            if(result == -3) {
                // Only a -3 result, including the permission refusal, marks this track idle with
                // the parent.
                media.onTrackIdle(trackIndex);
            }

            return result;
        } else {
            return -3;
        }
    }

    @Override
    public final int skipData(long byteDelta) {
        SampleQueueHandler media = this.parent;
        int trackIndex = this.track;
        boolean released = media.isReleased();
        int skipped = 0;
        if(!released) {
            media.checkTrack(trackIndex);
            SampleQueue2 track = media.tracks[trackIndex];
            boolean allowEndOfStream = media.allowEndOfStream;

            final int skipToRingIndex;
            int skip = 0;

            synchronized (track) {
                skipToRingIndex = track.absoluteToRingIndex(track.readIndex);
                // Nothing is skipped unless an unread sample exists and the target is at or after
                // the next sample's time.
                if (track.hasUnreadSamples() && byteDelta >= track.sampleTimesUs[skipToRingIndex]) {
                    // Past the largest queued timestamp, with end of stream allowed, every
                    // remaining sample goes. Example: readIndex 2 and queueSize 10 give a skip of
                    // 8.
                    if (byteDelta > track.largestQueuedTimestampUs && allowEndOfStream) {
                        skip = track.queueSize - track.readIndex;
                    } else {
                        // Otherwise findSampleBefore searches the remaining queueSize minus
                        // readIndex samples, starting at the current ring index, for a count that
                        // reaches the target.
                        skip = track.findSampleBefore(skipToRingIndex, track.queueSize - track.readIndex, byteDelta, true);
                        // no matching sample: nothing is skipped
                        if (skip == -1) {
                            skip = 0;
                        }
                    }
                }
            }
            // The lock is dropped between computing and applying the skip. The precondition
            // therefore re-checks that the count is non-negative and stays within the queue before
            // readIndex moves.
            synchronized (track) {
                Preconditions2.checkCondition((skip >= 0) && (track.readIndex + skip <= track.queueSize));
                track.readIndex = track.readIndex + skip;
            }

            // A zero skip, including every no-op case above, marks the track idle and returns 0;
            // otherwise the number of samples skipped is returned.
            if(skip == 0) {
               media.onTrackIdle(trackIndex);
            } else {
                skipped = skip;
            }

        }
        return skipped;
    }
}
