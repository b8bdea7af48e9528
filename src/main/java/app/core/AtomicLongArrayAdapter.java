/*
 * Converts between a JSON array and an AtomicLongArray, and hands each element to the wrapped
 * adapter. read collects values in a list first because an AtomicLongArray has a fixed size, and
 * that size is not known until the closing bracket.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLongArray;

public class AtomicLongArrayAdapter extends TypeAdapter2 {
    public final TypeAdapter2 elementAdapter;

    public AtomicLongArrayAdapter(TypeAdapter2 typeAdapter) {
        this.elementAdapter = typeAdapter;
    }

    @Override
    public AtomicLongArray read(JsonReader3 jsonReader) throws IOException {
        ArrayList arrayList = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            // Each element can be any Number and is narrowed with longValue, so a fractional value
            // is truncated (2.7 becomes 2). A null element fails the unboxing with a
            // NullPointerException.
            arrayList.add(((Number) this.elementAdapter.read(jsonReader)).longValue());
        }
        jsonReader.endArray();
        int size = arrayList.size();
        AtomicLongArray atomicLongArray = new AtomicLongArray(size);
        for (int i = 0; i < size; i++) {
            atomicLongArray.set(i, ((Long) arrayList.get(i)).longValue());
        }
        return atomicLongArray;
    }

    @Override
    public void write(JsonWriter2 jsonWriter, Object value) throws IOException {
        AtomicLongArray atomicLongArray = (AtomicLongArray) value;
        jsonWriter.beginArray();
        int length = atomicLongArray.length();
        for (int i = 0; i < length; i++) {
            // Each slot is boxed to a Long so the generic element adapter can write it; an empty
            // array is written as [].
            this.elementAdapter.write(jsonWriter, Long.valueOf(atomicLongArray.get(i)));
        }
        jsonWriter.endArray();
    }
}
