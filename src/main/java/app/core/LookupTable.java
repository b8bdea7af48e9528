package app.core;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.List;

public final class LookupTable implements TableSource {
    public final HashMap<String, List<String>> table = new HashMap<>();

    static {
        SparseArray sparseArray = new SparseArray();
        sparseArray.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sparseArray.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sparseArray.put(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sparseArray.put(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sparseArray.put(4, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sparseArray.put(6, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
