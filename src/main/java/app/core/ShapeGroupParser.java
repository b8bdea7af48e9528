/*
 * Reads a group's fields from a JSON reader that is already inside the group's object, matching
 * keys by their position in NAMES. It builds a ShapeGroup2 from the name, an always-empty item
 * list and the hidden flag.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a shape group of an animation: its name ("nm"), whether it is hidden ("hd") and its items
 * ("it"). The code base has no parser of the items' content models, so the items are skipped and
 * the group is read empty.
 */
public final class ShapeGroupParser {
    public static final JsonReader2.FieldNames NAMES = JsonReader2.FieldNames.of("nm", "hd", "it");

    private ShapeGroupParser() {
    }

    public static ShapeGroup2 parse(JsonReader2 reader, Composition composition) throws IOException {
        String name = null;
        boolean hidden = false;
        List<RequestHandler> items = new ArrayList<>();
        // The loop stops at the end of the current object; closing the object is left to the
        // caller.
        while (reader.hasNext()) {
            // selectName gives the key's index in NAMES: 0 for "nm", 1 for "hd", 2 for "it", and
            // any other value for an unknown key. For unknown keys both the name and the value are
            // skipped, so reading stays aligned.
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    hidden = reader.nextBoolean();
                    break;
                case 2:
                    reader.beginArray();
                    // Each element of "it" is skipped whole, nested objects included, which leaves
                    // items empty.
                    while (reader.hasNext()) {
                        reader.skipValue();
                    }
                    reader.endArray();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        return new ShapeGroup2(name, items, hidden);
    }
}
