/*
 * Holds a width, a height and a fluid-height flag, and reads a JSON array of such objects into a
 * list.
 */
package app.core;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SizeSpec {
    public final boolean isFluidHeight;
    public final int width;
    public final int height;

    /**
     * Returns one SizeSpec per array element, in order, and an empty list for an empty array.
     * Missing keys default to 0, 0 and false, and unknown keys are skipped. JsonReader throws if
     * an element is not an object or a value has the wrong type.
     */
    public static List parseList(JsonReader reader) throws IllegalStateException, IOException, NumberFormatException {
        ArrayList list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            reader.beginObject();
            int width = 0;
            int height = 0;
            boolean fluidHeight = false;
            while (reader.hasNext()) {
                String name = reader.nextName();
                if ("width".equals(name)) {
                    width = reader.nextInt();
                } else if ("height".equals(name)) {
                    height = reader.nextInt();
                } else if ("is_fluid_height".equals(name)) {
                    fluidHeight = reader.nextBoolean();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            // A repeated key keeps its last value, because each occurrence overwrites the local.
            list.add(new SizeSpec(width, height, fluidHeight));
        }
        reader.endArray();
        return list;
    }

    /** A fixed size: its height is not fluid. */
    public SizeSpec(int width, int height) {
        this(width, height, false);
    }

    public SizeSpec(int width, int height, boolean isFluidHeight) {
        this.width = width;
        this.height = height;
        this.isFluidHeight = isFluidHeight;
    }
}
