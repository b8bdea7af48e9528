// Stand-in for Play services' SafeParcelWriter: writes each field as its id, its byte length, then its value.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public final class SafeParcelWriter {
    static final int OBJECT_ID = 0x4f45;

    private SafeParcelWriter() {
    }

    /**
     * Always writes the id and the size as two ints, where Play services packs the id and a size
     * below 0xFFFF into one header int. Parcels written here don't match its layout.
     */
    private static int begin(Parcel p, int id) {
        p.writeInt(id);
        p.writeInt(0);
        return p.dataPosition();
    }

    private static void finish(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    private static boolean skip(Parcel p, int id, Object value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                finish(p, begin(p, id));
            }
            return true;
        }
        return false;
    }

    public static int beginObjectHeader(Parcel p) {
        return begin(p, OBJECT_ID);
    }

    public static void finishObjectHeader(Parcel p, int start) {
        finish(p, start);
    }

    public static void writeInt(Parcel p, int id, int value) {
        int s = begin(p, id);
        p.writeInt(value);
        finish(p, s);
    }

    public static void writeBoolean(Parcel p, int id, boolean value) {
        writeInt(p, id, value ? 1 : 0);
    }

    public static void writeLong(Parcel p, int id, long value) {
        int s = begin(p, id);
        p.writeLong(value);
        finish(p, s);
    }

    public static void writeFloat(Parcel p, int id, float value) {
        int s = begin(p, id);
        p.writeFloat(value);
        finish(p, s);
    }

    public static void writeLongObject(Parcel p, int id, Long value, boolean writeNull) {
        if (!skip(p, id, value, writeNull)) {
            writeLong(p, id, value);
        }
    }

    public static void writeFloatObject(Parcel p, int id, Float value, boolean writeNull) {
        if (!skip(p, id, value, writeNull)) {
            writeFloat(p, id, value);
        }
    }

    public static void writeDoubleObject(Parcel p, int id, Double value, boolean writeNull) {
        if (!skip(p, id, value, writeNull)) {
            int s = begin(p, id);
            p.writeDouble(value);
            finish(p, s);
        }
    }

    public static void writeString(Parcel p, int id, String value, boolean writeNull) {
        if (!skip(p, id, value, writeNull)) {
            int s = begin(p, id);
            p.writeString(value);
            finish(p, s);
        }
    }

    public static void writeBundle(Parcel p, int id, Bundle value, boolean writeNull) {
        if (!skip(p, id, value, writeNull)) {
            int s = begin(p, id);
            p.writeBundle(value);
            finish(p, s);
        }
    }

    public static void writeByteArray(Parcel p, int id, byte[] value, boolean writeNull) {
        if (!skip(p, id, value, writeNull)) {
            int s = begin(p, id);
            p.writeByteArray(value);
            finish(p, s);
        }
    }

    public static void writeStringArray(Parcel p, int id, String[] value, boolean writeNull) {
        if (!skip(p, id, value, writeNull)) {
            int s = begin(p, id);
            p.writeStringArray(value);
            finish(p, s);
        }
    }

    public static void writeStringList(Parcel p, int id, List<String> value, boolean writeNull) {
        if (!skip(p, id, value, writeNull)) {
            int s = begin(p, id);
            p.writeStringList(value);
            finish(p, s);
        }
    }

    public static void writeIntegerList(Parcel p, int id, List<Integer> value, boolean writeNull) {
        if (!skip(p, id, value, writeNull)) {
            int s = begin(p, id);
            p.writeInt(value.size());
            for (Integer v : value) {
                p.writeInt(v);
            }
            finish(p, s);
        }
    }

    public static void writeIBinder(Parcel p, int id, IBinder value, boolean writeNull) {
        if (!skip(p, id, value, writeNull)) {
            int s = begin(p, id);
            p.writeStrongBinder(value);
            finish(p, s);
        }
    }

    public static void writeParcelable(Parcel p, int id, Parcelable value, int flags, boolean writeNull) {
        if (!skip(p, id, value, writeNull)) {
            int s = begin(p, id);
            value.writeToParcel(p, flags);
            finish(p, s);
        }
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel p, int id, T[] value, int flags,
            boolean writeNull) {
        if (!skip(p, id, value, writeNull)) {
            int s = begin(p, id);
            p.writeTypedArray(value, flags);
            finish(p, s);
        }
    }
}
