/*
 * Holds a message's schema, info string and object table, and reads an integer of flags from the
 * info string's leading chars; bit 1 answers isProto2 and bit 0 picks syntax 1 or 2.
 */
package app.core;

public final class MessageSchemaInfo implements MessageInfo {
    public final KeyProto schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageSchemaInfo(KeyProto schema, String info, Object[] objects) {
        this.schema = schema;
        this.info = info;
        this.objects = objects;
        // Flags are stored as a variable-length value of 13-bit chunks at the start of the info string.
        char character = info.charAt(0);
        // A first char below 0xD800 is the whole value; an empty info string makes charAt(0)
        // throw.
        if (character < '\ud800') {
            this.flags = character;
            return;
        }
        int c = character & 8191;
        int i = 1;
        int shift = 13;
        while (true) {
            int i2 = i + 1;
            char character2 = info.charAt(i);
            if (character2 >= '\ud800') {
                // Each char at or above 0xD800 adds its low 13 bits at the next shift, and the
                // first char below 0xD800 ends the value; e.g. 0xD801 then 0x0002 give 0x1801 | (2
                // << 13) = 22529.
                c |= (character2 & 8191) << shift;
                shift += 13;
                i = i2;
            } else {
                this.flags = (character2 << shift) | c;
                return;
            }
        }
    }

    @Override public final boolean isProto2() {
        return (this.flags & 2) == 2;
    }

    @Override public final KeyProto getSchema() {
        return this.schema;
    }

    @Override public final int getSyntax() {
        // Bit 0 set gives 1, clear gives 2; e.g. flags 3 gives syntax 1 and isProto2 true.
        return (this.flags & 1) == 1 ? 1 : 2;
    }
}
