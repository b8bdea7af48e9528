/*
 * Holds JSON_ELEMENT, a recursive adapter between a streamed JSON reader or writer and a tree of
 * Node objects. read peeks the next token and builds a PrimitiveValue, NullNode, NodeList or
 * ObjectNode, recursing into arrays and objects; write walks a tree back out in the same shape.
 * For {"a":[1,true]} read yields an ObjectNode mapping a to a NodeList of a numeric and a boolean
 * PrimitiveValue.
 */
package app.core;

import java.io.IOException;
import java.util.Map;

/** Shared type adapters. */
public final class TreeAdapters {
    private TreeAdapters() {
    }

    /** Reads and writes JSON trees: objects, arrays, primitives and null. */
    public static final TypeAdapter2<Node> JSON_ELEMENT = new TypeAdapter2<Node>() {
        @Override
        public Node read(JsonReader3 reader) throws IOException {
            switch (reader.peek()) {
                case STRING:
                    return new PrimitiveValue(reader.nextString());
                case NUMBER:
                    // The number is kept as its text inside NumericString, so no integer or
                    // floating type is chosen while reading.
                    return new PrimitiveValue(new NumericString(reader.nextString()));
                case BOOLEAN:
                    return new PrimitiveValue(reader.nextBoolean());
                case NULL:
                    reader.nextNull();
                    return NullNode.INSTANCE;
                case BEGIN_ARRAY: {
                    NodeList array = new NodeList();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        array.children.add(read(reader));
                    }
                    reader.endArray();
                    return array;
                }
                case BEGIN_OBJECT: {
                    ObjectNode object = new ObjectNode();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        Node value = read(reader);
                        // A repeated name replaces the earlier member through put; a null result
                        // is stored as NullNode, so the map holds no nulls.
                        object.members.put(name, value == null ? NullNode.INSTANCE : value);
                    }
                    reader.endObject();
                    return object;
                }
                default:
                    // Reached for tokens that cannot start a value, such as END_ARRAY or
                    // END_DOCUMENT; the message carries the reader's path.
                    throw new IllegalArgumentException("Unexpected token at " + reader.getPath());
            }
        }

        @Override
        public void write(JsonWriter2 writer, Node value) throws IOException {
            // A Java null and NullNode both write JSON null.
            if (value == null || value instanceof NullNode) {
                writer.nullValue();
            } else if (value instanceof PrimitiveValue) {
                Object primitive = ((PrimitiveValue) value).value;
                if (primitive instanceof Number) {
                    writer.value((Number) primitive);
                } else if (primitive instanceof Boolean) {
                    writer.value((Boolean) primitive);
                } else {
                    // Any other primitive, such as a Character, is written as its string form.
                    writer.value(String.valueOf(primitive));
                }
            } else if (value instanceof NodeList) {
                writer.beginArray();
                for (Node element : (NodeList) value) {
                    write(writer, element);
                }
                writer.endArray();
            } else if (value instanceof ObjectNode) {
                writer.beginObject();
                for (Map.Entry<String, Node> entry : ((ObjectNode) value).members.entrySet()) {
                    writer.name(entry.getKey());
                    write(writer, entry.getValue());
                }
                writer.endObject();
            } else {
                // A Node subclass this adapter does not know is rejected rather than skipped.
                throw new IllegalArgumentException("Couldn't write " + value.getClass());
            }
        }
    };
}
