/*
 * Parses caption-service descriptors from an event record's payload into a list of Format entries,
 * one per service. When no record with tag 134 appears, the list given at construction (empty by
 * default) is returned unchanged.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptionInfoParser {
    public final List captionServices;

    public CaptionInfoParser() {
        PipelineList emptyList = PipelineList.empty();
        this.captionServices = emptyList;
    }

    /**
     * Walks tag-length records. The end position is computed before the body is read, so
     * setPosition always jumps to the next record, however much of the body was consumed. If
     * several tag-134 records appear, the last one wins, because each replaces the list.
     */
    public final List parseCcDescriptors(EventRecord eventRecord) {
        ByteScratch scratch = new ByteScratch(eventRecord.payload);
        List list = this.captionServices;
        while (scratch.bytesLeft() > 0) {
            int tag = scratch.readUnsignedByte();
            int length = scratch.readUnsignedByte();
            int position = scratch.position + length;
            if (tag == 134) {
                ArrayList arrayList = new ArrayList();
                list = arrayList;
                // Only the low 5 bits hold the service count, so one record yields at most 31
                // entries, and each entry consumes 6 bytes.
                int count = scratch.readUnsignedByte() & 31;
                for (int i = 0; i < count; i++) {
                    String language = scratch.readString(3, Charsets.UTF_8);
                    int flags = scratch.readUnsignedByte();
                    // With the top bit set, the entry is CEA-708 and takes its channel from the
                    // low 6 bits; otherwise it is CEA-608 and its channel is fixed at 1.
                    boolean isCea708 = (flags & 128) != 0;
                    int channel;
                    String mimeType;
                    if (isCea708) {
                        channel = flags & 63;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        channel = 1;
                    }
                    byte flagsByte = (byte) scratch.readUnsignedByte();
                    scratch.skip(1);
                    // A CEA-708 entry gets one single-byte array holding 1 when bit 64 of the
                    // flags byte is set, else 0, and a CEA-608 entry gets null.
                    List initData = isCea708 ? Collections.singletonList((flagsByte & 64) != 0 ? new byte[]{1} : new byte[]{0}) : null;
                    QueryBuilder builder = new QueryBuilder();
                    builder.innerType = mimeType;
                    builder.tag = language;
                    builder.channel = channel;
                    builder.payloads = initData;
                    arrayList.add(new Format(builder));
                }
            }
            scratch.setPosition(position);
        }
        return list;
    }

    public CaptionInfoParser(List captionServices) {
        this.captionServices = captionServices;
    }
}
