package app.core;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.List;

public final class LookupTable implements TableSource {
    public final HashMap<String, List<String>> table = new HashMap<>();
    /** The names of the known tags, by tag. */
    public static final SparseArray sparseArray;

    static {
        sparseArray = new SparseArray();
        sparseArray.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sparseArray.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sparseArray.put(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sparseArray.put(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sparseArray.put(4, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sparseArray.put(6, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** The name of a known tag, or null for a tag the table does not know. */
    public static Object find(int tag) {
        return sparseArray.get(tag);
    }
}
