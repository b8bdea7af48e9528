/*
 * Parses its payload into child boxes in the constructor, using the file-level reader. A moov
 * nested inside is parsed the same way, recursively.
 */
package app.core;

import java.nio.ByteBuffer;
import java.util.List;

/** The movie box: a container of the movie's header and track boxes. */
public final class MoovBox implements Mp4Box {
    public final List<Mp4Box> boxes;

    public MoovBox(ByteBuffer payload) {
        this.boxes = Mp4File.readBoxes(payload);
    }

    public List<Mp4Box> getBoxes() {
        return boxes;
    }

    @Override
    public String getType() {
        return "moov";
    }
}
