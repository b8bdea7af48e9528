// Stand-in for Play services' SafeParcelReader: reads the fields SafeParcelWriter wrote (id, byte length, value).
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    /** Reads a field's id; its length follows and is read by the method that reads the value. */
    public static int readHeader(Parcel p) {
        return p.readInt();
    }

    /**
     * Returns the header whole, where Play services masks it to its low 16 bits.
     */
    public static int getFieldId(int header) {
        return header;
    }

    /** Reads the field's length and returns where it ends, or -1 for a null field (length 0). */
    private static int end(Parcel p) {
        int size = p.readInt();
        return size == 0 ? -1 : p.dataPosition() + size;
    }

    private static <T> T done(Parcel p, int end, T value) {
        p.setDataPosition(end);
        return value;
    }

    /**
     * Throws IllegalArgumentException where Play services throws its
     * SafeParcelReader.ParseException.
     */
    public static int validateObjectHeader(Parcel p) {
        if (readHeader(p) != SafeParcelWriter.OBJECT_ID) {
            throw new IllegalArgumentException("Expected object header");
        }
        return p.dataPosition() + 4 + p.readInt();
    }

    public static void ensureAtEnd(Parcel p, int end) {
        if (p.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }

    public static void skipUnknownField(Parcel p, int header) {
        int size = p.readInt();
        p.setDataPosition(p.dataPosition() + size);
    }

    /**
     * The size int is read and ignored, while Play services throws a ParseException when it is not
     * 4.
     */
    public static int readInt(Parcel p, int header) {
        p.readInt();
        return p.readInt();
    }

    public static boolean readBoolean(Parcel p, int header) {
        return readInt(p, header) != 0;
    }

    public static long readLong(Parcel p, int header) {
        p.readInt();
        return p.readLong();
    }

    public static float readFloat(Parcel p, int header) {
        p.readInt();
        return p.readFloat();
    }

    public static Long readLongObject(Parcel p, int header) {
        return p.readInt() == 0 ? null : p.readLong();
    }

    public static Float readFloatObject(Parcel p, int header) {
        return p.readInt() == 0 ? null : p.readFloat();
    }

    public static Double readDoubleObject(Parcel p, int header) {
        return p.readInt() == 0 ? null : p.readDouble();
    }

    public static String createString(Parcel p, int header) {
        int end = end(p);
        return end < 0 ? null : done(p, end, p.readString());
    }

    public static Bundle createBundle(Parcel p, int header) {
        int end = end(p);
        return end < 0 ? null : done(p, end, p.readBundle(SafeParcelReader.class.getClassLoader()));
    }

    public static byte[] createByteArray(Parcel p, int header) {
        int end = end(p);
        return end < 0 ? null : done(p, end, p.createByteArray());
    }

    public static String[] createStringArray(Parcel p, int header) {
        int end = end(p);
        return end < 0 ? null : done(p, end, p.createStringArray());
    }

    public static ArrayList<String> createStringList(Parcel p, int header) {
        int end = end(p);
        return end < 0 ? null : done(p, end, p.createStringArrayList());
    }

    public static ArrayList<Integer> createIntegerList(Parcel p, int header) {
        int end = end(p);
        if (end < 0) {
            return null;
        }
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = p.readInt(); i > 0; i--) {
            list.add(p.readInt());
        }
        return done(p, end, list);
    }

    public static IBinder readIBinder(Parcel p, int header) {
        int end = end(p);
        return end < 0 ? null : done(p, end, p.readStrongBinder());
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T createParcelable(Parcel p, int header, Parcelable.Creator<?> creator) {
        int end = end(p);
        return end < 0 ? null : done(p, end, (T) creator.createFromParcel(p));
    }

    @SuppressWarnings("unchecked")
    public static <T> T[] createTypedArray(Parcel p, int header, Parcelable.Creator<?> creator) {
        int end = end(p);
        return end < 0 ? null : done(p, end, (T[]) p.createTypedArray(creator));
    }

    public static <T> ArrayList<T> createTypedList(Parcel p, int header, Parcelable.Creator<T> creator) {
        int end = end(p);
        return end < 0 ? null : done(p, end, p.createTypedArrayList(creator));
    }
}
