/*
 * Base for MP4 boxes. It holds the box's four-character type packed into an int, and toString
 * shows the type as text through getTypeName.
 */
package app.core;

/**
 * A box of an MP4 file, known by its four-character type.
 */
public abstract class Box {
    public final int type;

    public Box(int type) {
        this.type = type;
    }

    /** The four characters of a box type, such as "moov". */
    public static String getTypeName(int type) {
        // Unpacks the int most significant byte first, for example 0x6D6F6F76 becomes "moov". The
        // leading "" forces string concatenation instead of char arithmetic.
        return "" + (char) ((type >> 24) & 0xFF) + (char) ((type >> 16) & 0xFF)
                + (char) ((type >> 8) & 0xFF) + (char) (type & 0xFF);
    }

    @Override
    public String toString() {
        return getTypeName(this.type);
    }
}
