/*
 * Stores a byte stream in a linked chain of segments, each backed by a chunk borrowed from a
 * BufferPool (new chunks are 65536 bytes), and reads samples back out by absolute position. A
 * writer calls reserveWrite to learn how many bytes fit in the tail segment, writes them into its
 * chunk, then calls advanceWritePosition. Readers use copyToArray, copyToBuffer or readSampleData,
 * each returning the segment it stopped in so the next read can resume there. discardBefore hands
 * chunks at the front back to the pool; the pool is locked for every borrow and return.
 */
package app.core;

import android.media.MediaCodec;
import android.os.Build;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SampleQueue {

    public final ByteScratch scratchBuffer;

    /**
     * headNode is the oldest retained segment, readNode the segment the read cursor is in,
     * tailNode the one the next write lands in; all start at one empty segment at position 0.
     */
    public BufferSegment headNode;
    public BufferSegment readNode;
    public BufferSegment tailNode;
    public long totalBytesWritten;

    public final BufferPool chunkPool;

    public SampleQueue(BufferPool chunkPool) {
        this.chunkPool = chunkPool;
        this.scratchBuffer = new ByteScratch(32);
        BufferSegment segment = new BufferSegment(0);
        this.headNode = segment;
        this.readNode = segment;
        this.tailNode = segment;
    }

    /**
     * Must follow a write no larger than reserveWrite granted, so the total can reach but not pass
     * the tail's limit; reaching it exactly moves the tail to the empty segment reserveWrite
     * appended.
     */
    public final void advanceWritePosition(int bytesWritten) {
        totalBytesWritten += bytesWritten;
        if (totalBytesWritten == tailNode.limit) {
            tailNode = tailNode.next;
        }
    }

    public final void discardBefore(long bufferPosition) {
        // -1 means there is no position to discard up to.
        if (bufferPosition == -1) {
            return;
        }
        // Frees every segment whose end limit is at or below bufferPosition, i.e. lying wholly
        // before it.
        while (bufferPosition >= headNode.limit) {
            ByteArrayHolder released = headNode.buffer;
            // Return the chunk to the pool and wake up any waiting allocators
            synchronized (chunkPool) {
                chunkPool.availableChunks[chunkPool.availableCount++] = released;
                chunkPool.allocatedCount--;
                chunkPool.notifyAll();
            }
            headNode.buffer = null;
            BufferSegment nextNode = headNode.next;
            headNode.next = null;
            headNode = nextNode;
        }
        // If the read cursor sat in a freed segment it jumps to the new head, so it never refers
        // to a released chunk.
        if (readNode.start < headNode.start) {
            readNode = headNode;
        }
    }

    public static BufferSegment copyToBuffer(BufferSegment node, long absolutePos, ByteBuffer buffer, int remaining) {
        // Only walks forward, so the node passed in must start at or before absolutePos.
        while (absolutePos >= node.limit) {
            node = node.next;
        }
        while (remaining > 0) {
            // Pieces stop at segment ends: from 65530 with limit 65536 and 10 bytes wanted, 6 come
            // from this segment and 4 from the next.
            int chunkSize = Math.min(remaining, (int) (node.limit - absolutePos));
            buffer.put(node.buffer.data, node.offsetOf(absolutePos), chunkSize);
            remaining -= chunkSize;
            absolutePos += chunkSize;
            if (absolutePos == node.limit) {
                node = node.next;
            }
        }
        // The returned node holds the next unread position, so a following call can pass it back
        // instead of walking from the head.
        return node;
    }

    public static BufferSegment copyToArray(BufferSegment node, long absolutePos, byte[] output, int remaining) {
        while (absolutePos >= node.limit) {
            node = node.next;
        }
        int offset = 0;
        while (remaining > 0) {
            int chunkSize = Math.min(remaining, (int) (node.limit - absolutePos));
            System.arraycopy(node.buffer.data, node.offsetOf(absolutePos), output, offset, chunkSize);
            offset += chunkSize;
            remaining -= chunkSize;
            absolutePos += chunkSize;
            if (absolutePos == node.limit) {
                node = node.next;
            }
        }
        return node;
    }

    public final int reserveWrite(int length) {
        if (tailNode.buffer == null) {
            ByteArrayHolder buf;
            // Take a free chunk from the pool, or allocate a new one and grow the pool's array if needed
            synchronized (chunkPool) {
                // allocatedCount counts chunks handed out, whether reused or new.
                chunkPool.allocatedCount++;
                if (chunkPool.availableCount > 0) {
                    // Reuses the most recently returned chunk and empties its slot.
                    buf = chunkPool.availableChunks[--chunkPool.availableCount];
                    if (buf == null) {
                        throw new NullPointerException();
                    }
                    chunkPool.availableChunks[chunkPool.availableCount] = null;
                } else {
                    buf = new ByteArrayHolder(new byte[65536]);
                    int poolLength = chunkPool.availableChunks.length;
                    // Grows the free array once more chunks are out than it has slots, keeping
                    // room for discardBefore to return them: with 16 slots, the 17th chunk out
                    // doubles it to 32.
                    if (chunkPool.allocatedCount > poolLength) {
                        chunkPool.availableChunks = Arrays.copyOf(chunkPool.availableChunks, poolLength + poolLength);
                    }
                }
            }
            // Attaching a chunk also appends the next empty segment, starting at this one's limit,
            // so tailNode.next exists when advanceWritePosition moves on.
            BufferSegment nextNode = new BufferSegment(tailNode.limit);
            tailNode.buffer = buf;
            tailNode.next = nextNode;
        }
        // Caps the write at space left in the tail: limit 65536, 65000 written, 1000 asked gives
        // 536.
        return Math.min(length, (int) (tailNode.limit - totalBytesWritten));
    }

    /**
     * Copies one sample starting at info.timestamp, used as the absolute read position, with
     * info.count as bytes remaining; both advance past header bytes consumed. Returns the segment
     * where reading stopped.
     */
    public static BufferSegment readSampleData(BufferSegment sampleEnd, DecoderInputBuffer dest, Record info, ByteScratch scratch) {
        BufferSegment dataEnd = sampleEnd;
        
        // Encrypted sample: read the IV and subsample layout first
        if (dest.hasFlag(1073741824)) {
            long offset = info.timestamp;
            long scratchSize = 1L;
            scratch.reset(1);
            dataEnd = copyToArray(dataEnd, offset, scratch.data, (int) scratchSize);
            offset += scratchSize;
            
            byte sigByte = scratch.data[0];
            // The first byte's high bit says subsample sizes follow; its low seven bits give the
            // IV length.
            boolean cipherInfo = (sigByte & 0x80) != 0;
            int ivSize = sigByte & 0x7F;
            
            CryptoInfoHolder cryptoInfo = dest.cryptoInfo;
            // The 16-byte IV array is zeroed when reused, so a shorter IV, say 8 bytes, leaves the
            // rest zero.
            if (cryptoInfo.key == null) {
                cryptoInfo.key = new byte[16];
            } else {
                Arrays.fill(cryptoInfo.key, (byte) 0);
            }
            
            dataEnd = copyToArray(dataEnd, offset, cryptoInfo.key, ivSize);
            offset += ivSize;
            
            int subsampleCount = 1;
            if (cipherInfo) {
                scratchSize = 2L;
                scratch.reset(2);
                dataEnd = copyToArray(dataEnd, offset, scratch.data, (int) scratchSize);
                offset += scratchSize;
                subsampleCount = scratch.readUnsignedShort();
            }
            
            int[] clearSizes = cryptoInfo.numBytesOfClearData;
            // Existing arrays are reused when long enough, keeping any entries past
            // subsampleCount.
            if (clearSizes == null || clearSizes.length < subsampleCount) {
                clearSizes = new int[subsampleCount];
            }
            
            int[] encSizes = cryptoInfo.numBytesOfEncryptedData;
            if (encSizes == null || encSizes.length < subsampleCount) {
                encSizes = new int[subsampleCount];
            }
            
            if (cipherInfo) {
                // Each subsample takes 6 bytes: a 2-byte clear size, then a 4-byte encrypted size
                // built from two unsigned shorts, high half first.
                int sizesSchema = subsampleCount * 6;
                scratchSize = sizesSchema;
                scratch.reset(sizesSchema);
                dataEnd = copyToArray(dataEnd, offset, scratch.data, (int) scratchSize);
                offset += scratchSize;
                
                scratch.setPosition(0);
                for (int i = 0; i < subsampleCount; i++) {
                    clearSizes[i] = scratch.readUnsignedShort();
                    encSizes[i] = (scratch.readUnsignedShort() << 16) | scratch.readUnsignedShort();
                }
            } else {
                // Without subsample data the rest of the sample is one encrypted run: with an
                // 8-byte IV, 9 header bytes were read, so a 100-byte sample gives 91.
                clearSizes[0] = 0;
                encSizes[0] = info.count - (int) (offset - info.timestamp);
            }
            
            CryptoInfo cryptoMeta = info.owner;
            int sysVersion = ByteDefaults.sdkVersion;
            byte[] encryptionKey = cryptoMeta.key;
            byte[] iv = cryptoInfo.key;
            int mode = cryptoMeta.mode;
            int encryptedBlocks = cryptoMeta.encryptedBlocks;
            int clearBlocks = cryptoMeta.clearBlocks;
            cryptoInfo.numSubSamples = subsampleCount;
            cryptoInfo.numBytesOfClearData = clearSizes;
            cryptoInfo.numBytesOfEncryptedData = encSizes;
            cryptoInfo.encryptionKey = encryptionKey;
            cryptoInfo.key = iv;
            cryptoInfo.mode = mode;
            cryptoInfo.encryptedBlocks = encryptedBlocks;
            cryptoInfo.clearBlocks = clearBlocks;
            // The platform CryptoInfo gets the same array references as the holder, not copies.
            MediaCodec.CryptoInfo frameworkInfo = cryptoInfo.frameworkCryptoInfo;
            frameworkInfo.numSubSamples = subsampleCount;
            frameworkInfo.numBytesOfClearData = clearSizes;
            frameworkInfo.numBytesOfEncryptedData = encSizes;
            frameworkInfo.key = encryptionKey;
            frameworkInfo.iv = iv;
            frameworkInfo.mode = mode;
            // Encryption patterns are only supported from API 24
            if (sysVersion >= Build.VERSION_CODES.N) {
                PatternHolder patternHolder = cryptoInfo.patternHolder;
                patternHolder.pattern.set(encryptedBlocks, clearBlocks);
                patternHolder.cryptoInfo.setPattern(patternHolder.pattern);
            }
            
            // Skips the encryption header so the steps below see only sample bytes.
            scratchSize = (int) (offset - info.timestamp);
            info.timestamp += scratchSize;
            info.count -= scratchSize;
        }
        
        // Sample with supplemental data: a 4-byte size prefix precedes the main data
        if (dest.hasFlag(268435456)) {
            scratch.reset(4);
            dataEnd = copyToArray(dataEnd, info.timestamp, scratch.data, 4);
            // Four-byte big-endian length of the main data, built from two unsigned shorts.
            int headerSize = (scratch.readUnsignedShort() << 16) | scratch.readUnsignedShort();
            info.timestamp += 4L;
            info.count -= 4;
            
            dest.ensureSpace(headerSize);
            dataEnd = copyToBuffer(dataEnd, info.timestamp, dest.data, headerSize);
            info.timestamp += headerSize;
            info.count -= headerSize;
            
            // Bytes left after the main data are supplemental; the old buffer is cleared and
            // reused if large enough, otherwise one of exactly info.count bytes is allocated.
            if (dest.supplementalData != null && dest.supplementalData.capacity() >= info.count) {
                ((Buffer) dest.supplementalData).clear();
            } else {
                dest.supplementalData = ByteBuffer.allocate(info.count);
            }
            dataEnd = copyToBuffer(dataEnd, info.timestamp, dest.supplementalData, info.count);
        } else {
            // Without supplemental data, every remaining byte goes to dest.data.
            dest.ensureSpace(info.count);
            dataEnd = copyToBuffer(dataEnd, info.timestamp, dest.data, info.count);
        }
        
        return dataEnd;
    }
}
