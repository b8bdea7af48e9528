/*
 * Queue of media samples that an extractor writes and a consumer reads. Sample bytes go into the
 * chunked byte buffer held in buffer. Each sample's time, offset, size, flags and crypto info go
 * into parallel arrays that are used as a ring. ringHead is the ring slot of the oldest kept
 * sample, queueSize counts kept samples, readIndex is the next unread sample counted from the
 * head, and absoluteReadIndex counts samples discarded since reset. extraSourceInfos maps absolute
 * sample indices to the upstream format in force when each sample was queued.
 */
package app.core;

import android.util.SparseArray;

import java.io.EOFException;
import java.io.IOException;

public final class SampleQueue2 implements TrackOutput {
    public final SampleQueue buffer;
    public final Allocator allocator;
    public final Record allocationHolder = new Record();
    /**
     * Length of every per-sample array; it grows by 1000 whenever the ring fills.
     */
    public int capacity = 1000;
    /**
     * The six per-sample arrays share positions: slot i of each describes the same sample.
     */
    public long[] sampleEncryptionOffsets = new long[this.capacity];
    public long[] sampleOffsets = new long[this.capacity];
    public long[] sampleTimesUs = new long[this.capacity];
    public int[] sampleFlags = new int[this.capacity];
    public int[] sampleSizes = new int[this.capacity];
    public CryptoInfo[] sampleCryptoInfos = new CryptoInfo[this.capacity];
    public final SourceInfoQueue extraSourceInfos = new SourceInfoQueue(NoopHolder.INSTANCE);
    public int absoluteReadIndex;
    public int queueSize;
    public int readIndex;
    public int ringHead;
    /**
     * Time of the last successful seek; when needsKeyFrame is set, sampleMetadata drops samples
     * earlier than this.
     */
    public long lastReadTimeUs = Long.MIN_VALUE;
    /**
     * Largest timestamp among discarded samples, updated by discardFrom.
     */
    public long largestDiscardedTimestampUs = Long.MIN_VALUE;
    /**
     * Largest timestamp queued since reset; seekTo rejects targets beyond it unless
     * allowTimeBeyondBuffer is true.
     */
    public long largestQueuedTimestampUs = Long.MIN_VALUE;
    /**
     * Taken from the 536870912 mask of the newest sample's flags; when set, isReadyToRead reports
     * ready even with nothing unread.
     */
    public boolean lastSampleHasFlag = false;
    /**
     * Set by MimeUtils.getMimeType for the current upstream format; when true, every accepted
     * sample is made to carry flag bit 1.
     */
    public boolean needsKeyFrame = false;
    public boolean hasLoggedUnsyncedWarning = false;
    public Format upstreamFormat;
    public EmptyMarker4 listener;
    public Format downstreamFormat;
    /**
     * True until the first sample with flag bit 1 arrives, and all earlier samples are dropped;
     * reset sets it again.
     */
    public boolean upstreamKeyFrameRequired = true;
    /**
     * True until format is called and again after reset(true); while it is true, getUpstreamFormat
     * returns null.
     */
    public boolean upstreamFormatRequired = true;
    public ValueHolder9 drmSession;

    /**
     * listener and drmSession start null; with no listener, format changes are not posted
     * anywhere.
     */
    public SampleQueue2(BufferPool bufferPool, Allocator allocator, ListenerRegistry listenerRegistry) {
        this.allocator = allocator;
        this.buffer = new SampleQueue(bufferPool);
    }

    /**
     * Delegates with part 0 and rethrows any IOException unchecked, because this overload declares
     * none.
     */
    @Override
    public final int sampleData(v86 extractorInput, int length, boolean allowEndOfInput) {
        try {
            return sampleData(extractorInput, length, allowEndOfInput, 0);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Without a DRM session every sample passes; with one, a sample passes only when the
     * 1073741824 mask is clear in its flags.
     */
    public final boolean isSampleDrmPermitted(int ringIndex) {
        return this.drmSession == null || (this.sampleFlags[ringIndex] & 1073741824) == 0;
    }

    /**
     * Drops every queued sample, read or not. discardFrom runs under the monitor and returns the
     * byte position just past the last sample, or -1 for an empty queue. The byte buffer is then
     * told to free the data before that position, outside the lock.
     */
    public final void discardToEnd() {
        long discardPosition;
        SampleQueue sampleQueue = this.buffer;
        synchronized (this) {
            discardPosition = this.queueSize == 0 ? -1L : discardFrom(this.queueSize);
        }
        sampleQueue.discardBefore(discardPosition);
    }

    /**
     * Records a new upstream format. If an equal format is already the newest entry in
     * extraSourceInfos, that stored instance is reused, so the entry and upstreamFormat are the
     * same object. The listener's runnable is posted to its handler only when the format changed,
     * and only after the lock is released.
     */
    @Override
    public final void format(Format format) {
        boolean changed;
        synchronized (this) {
            this.upstreamFormatRequired = false;
            if (!ByteDefaults.areEqual(format, this.upstreamFormat)) {
                if (this.extraSourceInfos.sourceInfos.size() != 0 && ((ServicePair) this.extraSourceInfos.last()).first.equals(format)) {
                    this.upstreamFormat = ((ServicePair) this.extraSourceInfos.last()).first;
                } else {
                    this.upstreamFormat = format;
                }
                // Recomputed on each format change. The warning flag is cleared so that a non-sync
                // sample under the new format logs once.
                this.needsKeyFrame = MimeUtils.getMimeType(this.upstreamFormat.sampleMimeType, this.upstreamFormat.codecs);
                this.hasLoggedUnsyncedWarning = false;
                changed = true;
            } else {
                changed = false;
            }
        }
        EmptyMarker4 currentListener = this.listener;
        if (currentListener == null || !changed) {
            return;
        }
        SampleQueueHandler queueHandler = (SampleQueueHandler) currentListener;
        queueHandler.handler.post(queueHandler.runnable);
    }

    /**
     * Returns every allocated chunk of the byte buffer to its pool and rewinds the buffer. It also
     * clears all ring counters, timestamps and recorded source formats. upstreamKeyFrameRequired
     * is set again, so samples are dropped until one with flag bit 1 arrives. The upstream format
     * survives unless resetUpstreamFormat is true.
     */
    public final void reset(boolean resetUpstreamFormat) {
        SampleQueue sampleQueue = this.buffer;
        BufferSegment headNode = sampleQueue.headNode;
        if (headNode.buffer != null) {
            BufferPool bufferPool = sampleQueue.chunkPool;
            // Walks the segment chain from the head, pushing each chunk onto the pool's free list
            // and lowering its allocated count. The walk stops at the first segment that has no
            // chunk. notifyAll then wakes any thread waiting on the pool's monitor.
            synchronized (bufferPool) {
                BufferSegment node = headNode;
                while (node != null) {
                    ByteArrayHolder[] availableBuffers = bufferPool.availableChunks;
                    int index = bufferPool.availableCount++;
                    ByteArrayHolder holder = node.buffer;
                    if (holder == null) {
                        throw null;
                    }
                    availableBuffers[index] = holder;
                    bufferPool.allocatedCount--;
                    node = node.next;
                    if (node != null && node.buffer == null) {
                        node = null;
                    }
                }
                bufferPool.notifyAll();
            }
            headNode.buffer = null;
            headNode.next = null;
        }
        // The head segment restarts at position 0 and becomes the tail and the read node too. Then
        // the pool is trimmed.
        sampleQueue.headNode.reset(0L, 65536);
        sampleQueue.tailNode = sampleQueue.readNode = sampleQueue.headNode;
        sampleQueue.totalBytesWritten = 0L;
        sampleQueue.chunkPool.trim();
        this.queueSize = 0;
        this.absoluteReadIndex = 0;
        this.ringHead = 0;
        this.readIndex = 0;
        this.upstreamKeyFrameRequired = true;
        this.lastReadTimeUs = Long.MIN_VALUE;
        this.largestDiscardedTimestampUs = Long.MIN_VALUE;
        this.largestQueuedTimestampUs = Long.MIN_VALUE;
        this.lastSampleHasFlag = false;
        SourceInfoQueue sourceInfoQueue = this.extraSourceInfos;
        for (int i = 0; i < sourceInfoQueue.sourceInfos.size(); i++) {
            Defaults3 reference = ((ServicePair) sourceInfoQueue.sourceInfos.valueAt(i)).second;
            int releaseState = SessionConstants.DEFAULT;
        }
        // lastIndex -1 and an empty map mean no formats are recorded; the next accepted sample
        // records the current upstream format again.
        sourceInfoQueue.lastIndex = -1;
        sourceInfoQueue.sourceInfos.clear();
        if (resetUpstreamFormat) {
            this.upstreamFormat = null;
            this.upstreamFormatRequired = true;
        }
    }

    /**
     * Makes format the downstream format and fills requestResponse. The request is a copy of
     * format whose builder kind is 1 when it has DRM init data, and 0 otherwise. The response is
     * the current DRM session. If the DRM init data equals that of the previous downstream format,
     * the session is kept. Otherwise a new ValueHolder9 session is created for a format that has
     * DRM data, or the session is cleared, and the response is updated to match.
     */
    public final void updateFormatWithDrm(Format format, RequestResponse requestResponse) {
        Format oldFormat = this.downstreamFormat;
        boolean isFirstFormat = oldFormat == null;
        ValueHolder9 newSession = null;
        ItemSet oldDrmInitData = isFirstFormat ? null : oldFormat.drmInitData;
        this.downstreamFormat = format;
        ItemSet newDrmInitData = format.drmInitData;
        if ((DrmSessionManager) this.allocator == null) {
            throw null;
        }
        int cryptoType = newDrmInitData != null ? 1 : 0;
        QueryBuilder builder = new QueryBuilder(format);
        // The builder's kind is the format's crypto type.
        builder.kind = cryptoType;
        requestResponse.request = new Format(builder);
        requestResponse.response = this.drmSession;
        if (!isFirstFormat && ByteDefaults.areEqual(oldDrmInitData, newDrmInitData)) {
            return;
        }
        if (format.drmInitData != null) {
            newSession = new ValueHolder9(new DrmSessionHolder(new DrmSessionFactory()));
        }
        this.drmSession = newSession;
        requestResponse.response = newSession;
    }

    /**
     * Copies length bytes from byteScratch into the buffer in pieces. Each piece is as large as
     * reserveWrite returns, and it is written into the tail chunk at the offset for
     * totalBytesWritten before the position advances. For example, if reserveWrite returns 60 for
     * a 100-byte request, the loop writes 60 bytes and then asks again for the remaining 40. With
     * length 0, nothing is written.
     */
    @Override
    public final void sampleData(ByteScratch byteScratch, int length, int sampleDataPart) {
        SampleQueue sampleQueue = this.buffer;
        while (length > 0) {
            int reserved = sampleQueue.reserveWrite(length);
            BufferSegment writeNode = sampleQueue.tailNode;
            byteScratch.write(writeNode.buffer.data, writeNode.offsetOf(sampleQueue.totalBytesWritten), reserved);
            length -= reserved;
            sampleQueue.advanceWritePosition(reserved);
        }
    }

    /**
     * Rewinds the read position to the oldest kept sample, then moves it to the last sample at or
     * before timeUs that has flag bit 1. The seek fails when nothing is queued, when timeUs is
     * before the oldest sample, or when it is past largestQueuedTimestampUs and
     * allowTimeBeyondBuffer is false. On failure readIndex stays 0. Example: with samples at 0, 40
     * and 80 and bit 1 on the first and last, seeking to 60 lands on offset 0, and seeking to 80
     * lands on offset 2.
     */
    public final boolean seekTo(long timeUs, boolean allowTimeBeyondBuffer) {
        synchronized (this) {
            boolean found;
            this.readIndex = 0;
            this.buffer.readNode = this.buffer.headNode;
            int ringIndex = absoluteToRingIndex(this.readIndex);
            if (!hasUnreadSamples() || timeUs < this.sampleTimesUs[ringIndex] || (timeUs > this.largestQueuedTimestampUs && !allowTimeBeyondBuffer)) {
                found = false;
            } else {
                int sampleOffset = findSampleBefore(ringIndex, this.queueSize - this.readIndex, timeUs, true);
                if (sampleOffset == -1) {
                    found = false;
                } else {
                    this.lastReadTimeUs = timeUs;
                    this.readIndex += sampleOffset;
                    found = true;
                }
            }
            return found;
        }
    }

    /**
     * Scans up to length samples from ringIndex, wrapping at capacity. It returns the offset of
     * the last sample whose time is at most timeUs, counting only samples with flag bit 1 when
     * keyframe is true. It stops at the first later sample or at an exact time match, so ring
     * order is treated as time order. It returns -1 when no sample qualifies.
     */
    public final int findSampleBefore(int ringIndex, int length, long timeUs, boolean keyframe) {
        int sampleCountToTarget = -1;
        for (int i = 0; i < length; i++) {
            long sampleTimeUs = this.sampleTimesUs[ringIndex];
            if (sampleTimeUs > timeUs) {
                break;
            }
            if (!keyframe || (this.sampleFlags[ringIndex] & 1) != 0) {
                sampleCountToTarget = i;
                if (sampleTimeUs == timeUs) {
                    break;
                }
            }
            ringIndex++;
            if (ringIndex == this.capacity) {
                ringIndex = 0;
            }
        }
        return sampleCountToTarget;
    }

    @Override
    public final void sampleData(ByteScratch byteScratch, int length) {
        sampleData(byteScratch, length, 0);
    }

    /**
     * Reads into the current tail chunk at most what reserveWrite allows, and returns how many
     * bytes arrived, which may be fewer than length. At end of input (-1) it throws EOFException
     * unless allowEndOfInput is true; in that case it returns -1 and the write position does not
     * move.
     */
    @Override
    public final int sampleData(v86 extractorInput, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException {
        SampleQueue sampleQueue = this.buffer;
        int reserved = sampleQueue.reserveWrite(length);
        BufferSegment writeNode = sampleQueue.tailNode;
        int bytesRead = extractorInput.read(writeNode.buffer.data, writeNode.offsetOf(sampleQueue.totalBytesWritten), reserved);
        if (bytesRead == -1) {
            if (!allowEndOfInput) {
                throw new EOFException();
            }
            bytesRead = -1;
        } else {
            sampleQueue.advanceWritePosition(bytesRead);
        }
        return bytesRead;
    }

    /**
     * Appends one sample's metadata after its bytes have been written through sampleData. The
     * start position is worked back from the bytes written so far: with totalBytesWritten 5000,
     * size 300 and offset 200, the sample starts at 4500, and the last 200 bytes belong to later
     * data.
     */
    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoInfo cryptoData) {
        // Samples before the first one with flag bit 1 are dropped; only their metadata is
        // skipped.
        if (this.upstreamKeyFrameRequired) {
            if ((flags & 1) == 0) {
                return;
            }
            this.upstreamKeyFrameRequired = false;
        }
        // With needsKeyFrame, samples earlier than the last seek time are dropped. Any other
        // sample lacking bit 1 is given it, and one warning is logged per format.
        if (this.needsKeyFrame) {
            if (timeUs < this.lastReadTimeUs) {
                return;
            }
            if ((flags & 1) == 0) {
                if (!this.hasLoggedUnsyncedWarning) {
                    Logger.w("SampleQueue", "Overriding unexpected non-sync sample for format: ".concat(String.valueOf(this.upstreamFormat)));
                    this.hasLoggedUnsyncedWarning = true;
                }
                flags |= 1;
            }
        }
        long sampleOffset = (this.buffer.totalBytesWritten - size) - offset;
        synchronized (this) {
            if (this.queueSize > 0) {
                int lastRingIndex = absoluteToRingIndex(this.queueSize - 1);
                // Samples must not overlap: the previous sample must end at or before this one's
                // start.
                Preconditions2.checkArgument(this.sampleOffsets[lastRingIndex] + ((long) this.sampleSizes[lastRingIndex]) <= sampleOffset);
            }
            this.lastSampleHasFlag = (536870912 & flags) != 0;
            this.largestQueuedTimestampUs = Math.max(this.largestQueuedTimestampUs, timeUs);
            int ringIndex = absoluteToRingIndex(this.queueSize);
            this.sampleTimesUs[ringIndex] = timeUs;
            this.sampleOffsets[ringIndex] = sampleOffset;
            this.sampleSizes[ringIndex] = size;
            this.sampleFlags[ringIndex] = flags;
            this.sampleCryptoInfos[ringIndex] = cryptoData;
            this.sampleEncryptionOffsets[ringIndex] = 0L;
            // A new entry keyed by this sample's absolute index is added only when the upstream
            // format differs from the newest recorded one, so each entry covers a run of samples.
            if (this.extraSourceInfos.sourceInfos.size() == 0 || !((ServicePair) this.extraSourceInfos.last()).first.equals(this.upstreamFormat)) {
                Defaults3 reference = Defaults3.DEFAULT_INSTANCE;
                SourceInfoQueue sourceInfoQueue = this.extraSourceInfos;
                int absoluteIndex = this.absoluteReadIndex + this.queueSize;
                Format format = this.upstreamFormat;
                if (format == null) {
                    throw null;
                }
                sourceInfoQueue.put(absoluteIndex, new ServicePair(format, reference));
            }
            this.queueSize++;
            // When the ring fills, each array grows by 1000 and is unrolled: slots from ringHead
            // to the end move to the front, then slots 0 to ringHead-1 follow, and ringHead
            // becomes 0. For example, with capacity 1000 and ringHead 300, old slots 300–999
            // become 0–699 and old slots 0–299 become 700–999.
            if (this.queueSize == this.capacity) {
                int newCapacity = this.capacity + 1000;
                long[] newOffsets = new long[newCapacity];
                long[] newTimesUs = new long[newCapacity];
                long[] newEncryptionOffsets = new long[newCapacity];
                int[] newFlags = new int[newCapacity];
                int[] newSizes = new int[newCapacity];
                CryptoInfo[] newCryptoInfos = new CryptoInfo[newCapacity];
                int beforeWrap = this.capacity - this.ringHead;
                System.arraycopy(this.sampleOffsets, this.ringHead, newOffsets, 0, beforeWrap);
                System.arraycopy(this.sampleTimesUs, this.ringHead, newTimesUs, 0, beforeWrap);
                System.arraycopy(this.sampleFlags, this.ringHead, newFlags, 0, beforeWrap);
                System.arraycopy(this.sampleSizes, this.ringHead, newSizes, 0, beforeWrap);
                System.arraycopy(this.sampleCryptoInfos, this.ringHead, newCryptoInfos, 0, beforeWrap);
                System.arraycopy(this.sampleEncryptionOffsets, this.ringHead, newEncryptionOffsets, 0, beforeWrap);
                int afterWrap = this.ringHead;
                System.arraycopy(this.sampleOffsets, 0, newOffsets, beforeWrap, afterWrap);
                System.arraycopy(this.sampleTimesUs, 0, newTimesUs, beforeWrap, afterWrap);
                System.arraycopy(this.sampleFlags, 0, newFlags, beforeWrap, afterWrap);
                System.arraycopy(this.sampleSizes, 0, newSizes, beforeWrap, afterWrap);
                System.arraycopy(this.sampleCryptoInfos, 0, newCryptoInfos, beforeWrap, afterWrap);
                System.arraycopy(this.sampleEncryptionOffsets, 0, newEncryptionOffsets, beforeWrap, afterWrap);
                this.sampleOffsets = newOffsets;
                this.sampleTimesUs = newTimesUs;
                this.sampleFlags = newFlags;
                this.sampleSizes = newSizes;
                this.sampleCryptoInfos = newCryptoInfos;
                this.sampleEncryptionOffsets = newEncryptionOffsets;
                this.ringHead = 0;
                this.capacity = newCapacity;
            }
        }
    }

    /**
     * Null from construction until the first call to format, and again after reset(true).
     */
    public final synchronized Format getUpstreamFormat() {
        Format format;
        if (this.upstreamFormatRequired) {
            format = null;
        } else {
            format = this.upstreamFormat;
        }
        return format;
    }

    /**
     * With no unread samples, it is ready only if loading has finished, the last sample carried
     * the 536870912 flag, or a pending upstream format differs from the downstream one. With
     * unread samples, it is ready unless the next sample's recorded format is the current
     * downstream format and isSampleDrmPermitted rejects that sample.
     */
    public final synchronized boolean isReadyToRead(boolean loadingFinished) {
        boolean ready = true;
        if (!hasUnreadSamples()) {
            if (!loadingFinished && !this.lastSampleHasFlag && (this.upstreamFormat == null || this.upstreamFormat == this.downstreamFormat)) {
                ready = false;
            }
        } else if (((ServicePair) this.extraSourceInfos.get(this.absoluteReadIndex + this.readIndex)).first == this.downstreamFormat) {
            ready = isSampleDrmPermitted(absoluteToRingIndex(this.readIndex));
        }
        return ready;
    }

    public final boolean hasUnreadSamples() {
        return this.readIndex != this.queueSize;
    }

    /**
     * Maps an offset from the head, expected below capacity, to a ring slot with one subtraction
     * instead of a modulo. Example: with capacity 1000 and ringHead 900, offset 150 gives 1050 -
     * 1000 = 50.
     */
    public final int absoluteToRingIndex(int offset) {
        int ringIndex = this.ringHead + offset;
        return ringIndex < this.capacity ? ringIndex : ringIndex - this.capacity;
    }

    /**
     * Removes the oldest discardCount samples and returns the byte position where the remaining
     * data starts, or the end of the last sample when none remain. For
     * largestDiscardedTimestampUs, it scans backward from the newest discarded sample through the
     * first one with flag bit 1, keeping the largest time. Head, count and absolute index then
     * move forward, and readIndex is clamped at 0.
     */
    public final long discardFrom(int discardCount) {
        long largestDiscarded = this.largestDiscardedTimestampUs;
        long largestTimestampUs = Long.MIN_VALUE;
        int sourceIndex = 0;
        if (discardCount != 0) {
            int ringIndex = absoluteToRingIndex(discardCount - 1);
            for (int i = 0; i < discardCount; i++) {
                largestTimestampUs = Math.max(largestTimestampUs, this.sampleTimesUs[ringIndex]);
                if ((this.sampleFlags[ringIndex] & 1) != 0) {
                    break;
                }
                if (--ringIndex == -1) {
                    ringIndex = this.capacity - 1;
                }
            }
        }
        this.largestDiscardedTimestampUs = Math.max(largestDiscarded, largestTimestampUs);
        this.queueSize -= discardCount;
        int newAbsoluteReadIndex = this.absoluteReadIndex += discardCount;
        this.ringHead += discardCount;
        if (this.ringHead >= this.capacity) {
            this.ringHead -= this.capacity;
        }
        this.readIndex -= discardCount;
        if (this.readIndex < 0) {
            this.readIndex = 0;
        }
        SourceInfoQueue sourceInfoQueue = this.extraSourceInfos;
        int nextIndex;
        // Drops format entries whose successor starts at or before the new absolute read index. An
        // entry is removed only while a later one exists, so at least one entry always remains.
        for (; sourceIndex < sourceInfoQueue.sourceInfos.size() - 1; sourceIndex = nextIndex) {
            SparseArray sourceInfos = sourceInfoQueue.sourceInfos;
            nextIndex = sourceIndex + 1;
            if (newAbsoluteReadIndex < sourceInfos.keyAt(nextIndex)) {
                break;
            }
            Defaults3 reference = ((ServicePair) sourceInfoQueue.sourceInfos.valueAt(sourceIndex)).second;
            int releaseState = SessionConstants.DEFAULT;
            sourceInfoQueue.sourceInfos.removeAt(sourceIndex);
            if (sourceInfoQueue.lastIndex > 0) {
                sourceInfoQueue.lastIndex--;
            }
        }
        if (this.queueSize == 0) {
            // When the queue empties, the slot just before the new head holds the last discarded
            // sample; if ringHead is 0, that slot is capacity - 1.
            int lastRingIndex = this.ringHead == 0 ? this.capacity - 1 : this.ringHead - 1;
            return this.sampleOffsets[lastRingIndex] + ((long) this.sampleSizes[lastRingIndex]);
        }
        return this.sampleOffsets[this.ringHead];
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
