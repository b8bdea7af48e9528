/*
 * Writes one pending block to a track output as a flag byte, its payload and optional extra header
 * data, and moves a cursor through per-block unit counts. pendingBlock picks the block from the
 * sample table's cue buffer or the session table, and writeBlock emits it and returns the bytes
 * written. advance and reset move and clear the position that currentValue and the cue flags are
 * indexed by.
 */
package app.core;

public final class BlockEncoder {
    public boolean hasPendingBlock;
    public int position;
    public SeekIndex session;
    public IntRect source;
    public final TrackOutput output;
    public final SampleTable state;
    public final ByteScratch headerBuffer = new ByteScratch();
    public final ByteScratch blockBuffer = new ByteScratch(1);
    public final ByteScratch payloadBuffer = new ByteScratch();
    public int blockIndex = 0;
    public int bitIndex = 0;
    public int segmentStart = 0;

    public BlockEncoder(TrackOutput output, SeekIndex session, IntRect source) {
        this.output = output;
        this.session = session;
        this.source = source;
        this.state = new SampleTable();
        this.session = session;
        this.source = source;
        // The session table's times are announced as the output format before any block is
        // written.
        this.output.format(session.table.times);
        reset();
    }

    /**
     * Returns 0 when no ready block is pending; otherwise the count of bytes written, including
     * the one flag byte.
     */
    public final int writeBlock(int blockLimit, int zeroOffset) {
        ByteScratch source;
        int headerSize2;
        PendingBlock block = pendingBlock();
        if (block == null) {
            return 0;
        }
        int value = block.reuseIndex;
        // A nonzero reuseIndex is taken as a byte count to copy from the sample table's buffer;
        // otherwise the block's own data array is wrapped without copying.
        if (value != 0) {
            source = this.state.buffer;
        } else {
            byte[] content = block.data;
            int zero = ArrayUtils3.ZERO;
            ByteScratch scratch = this.payloadBuffer;
            value = content.length;
            scratch.data = content;
            scratch.limit = value;
            scratch.position = 0;
            source = scratch;
        }
        int index = this.position;
        boolean flagged = this.state.hasCues && this.state.visibleFlags[index];
        // The high bit of the block byte marks that extra header data follows
        boolean extended = flagged || zeroOffset != 0;
        // For example, 16 payload bytes with extra data give the flag byte 16 | 128 = 144.
        this.blockBuffer.data[0] = (byte) (value | (extended ? 128 : 0));
        this.blockBuffer.setPosition(0);
        this.output.sampleData(this.blockBuffer, 1, 1);
        this.output.sampleData(source, value, 1);
        if (!extended) {
            return value + 1;
        }
        // Without a cue flag an 8-byte header follows: 0, 1, 0, the offset's low byte, then
        // blockLimit big-endian, so the result is value + 9.
        if (!flagged) {
            this.headerBuffer.reset(8);
            byte[] headerData = this.headerBuffer.data;
            headerData[0] = 0;
            headerData[1] = 1;
            headerData[2] = 0;
            headerData[3] = (byte) zeroOffset;
            headerData[4] = (byte) ((blockLimit >> 24) & 255);
            headerData[5] = (byte) ((blockLimit >> 16) & 255);
            headerData[6] = (byte) ((blockLimit >> 8) & 255);
            headerData[7] = (byte) (blockLimit & 255);
            this.output.sampleData(this.headerBuffer, 8, 1);
            headerSize2 = value + 9;
        } else {
            ByteScratch header = this.state.buffer;
            // The header's leading unsigned short gives an entry count; stepping back two bytes
            // keeps the count in what is written, and the size is count * 6 + 2, so 2 entries give
            // 14 bytes.
            int limit = header.readUnsignedShort();
            header.skipBytes(-2);
            headerSize2 = (limit * 6) + 2;
            // With an offset, the header is copied and the 16-bit value at bytes 2 and 3 is raised
            // by it; 5 plus 3 is written back as 0x00 0x08.
            if (zeroOffset != 0) {
                this.headerBuffer.reset(headerSize2);
                byte[] headerBytes = this.headerBuffer.data;
                header.readBytes(headerBytes, 0, headerSize2);
                byte low = headerBytes[3];
                byte high = headerBytes[2];
                int count = ((high & 255) << 8) | (low & 255);
                int value2 = count + zeroOffset;
                headerBytes[2] = (byte) ((value2 >> 8) & 255);
                headerBytes[3] = (byte) (value2 & 255);
                header = this.headerBuffer;
            }
            this.output.sampleData(header, headerSize2, 1);
            headerSize2 += value + 1;
        }
        return headerSize2;
    }

    /**
     * A set cue buffer takes priority over a lookup in the session table by the header's left
     * value; a block that is not ready counts as none.
     */
    public final PendingBlock pendingBlock() {
        if (!this.hasPendingBlock) {
            return null;
        }
        IntRect header = this.state.header;
        int zero = ArrayUtils3.ZERO;
        int headerIndex = header.left;
        PendingBlock queued = this.state.cueBuffer;
        if (queued == null) {
            queued = this.session.table.lookup(headerIndex);
        }
        if (queued != null && queued.ready) {
            return queued;
        }
        return null;
    }

    public final long currentValue() {
        // Reads session offsets when no block is pending and sample durations when one is, both at
        // position.
        return !this.hasPendingBlock ? this.session.offsets[this.position] : this.state.durations[this.position];
    }

    /**
     * Returns true while units remain in the current block: with sizes[0] = 3, three calls give
     * true, true, then false and move to block 1.
     */
    public final boolean advance() {
        this.position++;
        if (!this.hasPendingBlock) {
            return false;
        }
        int next = this.bitIndex + 1;
        this.bitIndex = next;
        int[] sizes = this.state.sizes;
        int current = this.blockIndex;
        if (next != sizes[current]) {
            return true;
        }
        this.blockIndex = current + 1;
        this.bitIndex = 0;
        return false;
    }

    /**
     * Clears counters and flags but leaves the table's arrays as they are.
     */
    public final void reset() {
        this.state.count = 0;
        this.state.timestamp = 0L;
        this.state.isSet = false;
        this.state.hasCues = false;
        this.state.isEnabled = false;
        this.state.cueBuffer = null;
        this.position = 0;
        this.blockIndex = 0;
        this.bitIndex = 0;
        this.segmentStart = 0;
        this.hasPendingBlock = false;
    }
}
