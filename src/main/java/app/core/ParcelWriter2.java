/*
 * Writes and reads length-prefixed fields in a Parcel. Each field starts with two ints: a size
 * placeholder and the key. beginField opens a field after closing the previous one, and
 * finishField goes back to patch the size. hasField walks field headers from offset toward end,
 * skipping each field by its size. createSubWriter makes a nested writer over the same parcel and
 * method maps.
 */
package app.core;

import android.os.Parcel;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public class ParcelWriter2 extends ParcelFields {
  public final Parcel parcel;
  public final int start;
  public final int end;
  public final String prefix;
  public final SparseIntArray positions;
  public int currentKey;
  public int offset;
  public int currentField;

  public ParcelWriter2(Parcel parcel) {
    // This constructor covers the parcel from its current position to its data size, with an empty
    // prefix and fresh method and class maps.
    this(
        parcel,
        parcel.dataPosition(),
        parcel.dataSize(),
        "",
        new ArrayMap(),
        new ArrayMap(),
        new ArrayMap());
  }

  public ParcelWriter2(
      Parcel parcel,
      int start,
      int end,
      String prefix,
      ArrayMap<String, Method> writeMethods,
      ArrayMap<String, Method> readMethods,
      ArrayMap<String, Class> classes) {
    super(writeMethods, readMethods, classes);

    this.positions = new SparseIntArray();
    this.currentKey = -1;
    this.offset = 0;
    this.currentField = -1;

    this.parcel = parcel;
    this.start = start;
    this.end = end;
    this.offset = start;

    this.prefix = prefix;
  }

  @Override
  public void beginField(int key) {
    // Because the open field is closed first, callers only need an explicit finishField after the
    // last field.
    finishField();

    currentKey = key;
    positions.put(key, parcel.dataPosition());

    parcel.writeInt(0);
    parcel.writeInt(key);
  }

  @Override
  public void finishField() {

    // currentKey starts at -1, so nothing is patched before the first beginField. For example, a
    // field begun at position 100 that ends at 112 gets size 12 written at 100; the size counts
    // its own 8-byte header.
    if (currentKey >= 0) {
      int startPos = positions.get(currentKey);
      int endPos = parcel.dataPosition();

      parcel.setDataPosition(startPos);
      parcel.writeInt(endPos - startPos);
      parcel.setDataPosition(endPos);
    }
  }

  @Override
  public boolean hasField(int key) {

    while (offset < end) {
      // A match returns without advancing, so asking again for the same key still returns true.
      if (currentField == key) {
        return true;
      } else if (String.valueOf(currentField).compareTo(String.valueOf(key)) > 0) {
        return false;
      }

      parcel.setDataPosition(offset);
      int size = parcel.readInt();
      currentField = parcel.readInt();
      offset += size;
    }

    return currentField == key;
  }

  @Override
  public ParcelFields createSubWriter() {
    // The sub-writer starts at the current write position and gets a prefix two spaces deeper. Its
    // end is this writer's end until hasField has moved offset, and after that the offset reached.
    return new ParcelWriter2(
        parcel,
        parcel.dataPosition(),
        offset == start ? end : offset,
        prefix + "  ",
        writeMethods,
        readMethods,
        classes);
  }
}
