/*
 * Builds a JSON tree in memory instead of writing text: each write call becomes a node. addValue
 * places that node in the container on top of the stack, either under the pending name for an
 * object or appended for an array. With no container open, the node becomes the root in
 * pendingValue. beginArray and beginObject add the new container to its parent before pushing it,
 * and the end methods pop it only after checking its type.
 */
package app.core;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * A {@link JsonWriter2} that builds a data structure in memory rather than outputting a serialized
 * string.
 */
public final class JsonTreeWriter extends JsonWriter2 {
    
    /**
     * The superclass needs a Writer, but this one must never receive output; any write, flush or
     * close on it throws AssertionError.
     */
    public static final Writer nullWriter =
            new Writer() {
                @Override
                public void write(char[] buffer, int offset, int counter) {
                    throw new AssertionError();
                }
                
                @Override
                public void flush() {
                    throw new AssertionError();
                }
                
                @Override
                public void close() {
                    throw new AssertionError();
                }
            };
    /**
     * Open containers, innermost last; after close() it holds only the sentinel.
     */
    public final List<Node> stack = new ArrayList();
    /**
     * A member name waiting for its value; while non-null, the next value goes into the top
     * object.
     */
    public String pendingName;
    /**
     * Root value used when a value is written outside any container; it starts as the null node.
     */
    public Node pendingValue = NullNode.INSTANCE;
    
    public JsonTreeWriter() {
        super(nullWriter);
    }
    
    @Override
    public JsonWriter2 beginArray() throws IOException {
        // Attached to its parent before being pushed, so a nested array lands under the pending
        // name or in the enclosing array.
        NodeList array = new NodeList();
        addValue(array);
        stack.add(array);
        return this;
    }
    
    @Override
    public JsonWriter2 endArray() throws IOException {
        // Ending a container while a name still waits for its value is rejected.
        if (stack.isEmpty() || pendingName != null) {
            throw new IllegalStateException();
        }
        if (!(peek() instanceof NodeList)) {
            throw new IllegalStateException();
        }
        stack.remove(stack.size() - 1);
        return this;
    }
    
    @Override
    public JsonWriter2 beginObject() throws IOException {
        ObjectNode object = new ObjectNode();
        addValue(object);
        stack.add(object);
        return this;
    }
    
    @Override
    public JsonWriter2 endObject() throws IOException {
        if (stack.isEmpty() || pendingName != null) {
            throw new IllegalStateException();
        }
        if (!(peek() instanceof ObjectNode)) {
            throw new IllegalStateException();
        }
        stack.remove(stack.size() - 1);
        return this;
    }
    
    @Override
    public JsonWriter2 name(String name) throws IOException {
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        if (stack.isEmpty() || pendingName != null) {
            throw new IllegalStateException();
        }
        if (!(peek() instanceof ObjectNode)) {
            throw new IllegalStateException();
        }
        pendingName = name;
        return this;
    }
    
    @Override
    public JsonWriter2 value(String value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        addValue(new PrimitiveValue(value));
        return this;
    }
    
    @Override
    public JsonWriter2 nullValue() throws IOException {
        addValue(NullNode.INSTANCE);
        return this;
    }
    
    @Override
    public JsonWriter2 value(boolean value) throws IOException {
        addValue(new PrimitiveValue(Boolean.valueOf(value)));
        return this;
    }
    
    @Override
    public JsonWriter2 value(Boolean value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        addValue(new PrimitiveValue(value));
        return this;
    }
    
    
    @Override
    public JsonWriter2 value(double value) throws IOException {
        // NaN and infinities are accepted only in lenient mode.
        if (!lenient && (Double.isNaN(value) || Double.isInfinite(value))) {
            throw new IllegalArgumentException("JSON forbids NaN and infinities: " + value);
        }
        addValue(new PrimitiveValue(Double.valueOf(value)));
        return this;
    }
    
    @Override
    public JsonWriter2 value(long value) throws IOException {
        addValue(new PrimitiveValue(Long.valueOf(value)));
        return this;
    }
    
    @Override
    public JsonWriter2 value(Number value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        if (!lenient) {
            double d = value.doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                throw new IllegalArgumentException("JSON forbids NaN and infinities: " + value);
            }
        }
        addValue(new PrimitiveValue(value));
        return this;
    }
    
    @Override
    public void flush() throws IOException {
    }
    
    @Override
    public void close() throws IOException {
        // Closing with containers still open fails. After close, the pushed sentinel sits on top,
        // so any further value hits addValue's IllegalStateException.
        if (!stack.isEmpty()) {
            throw new IOException("Incomplete document");
        }
        stack.add(closedSentinel);
    }
    
    public final Node peek() {
        return stack.get(stack.size() - 1);
    }
    
    public final void addValue(Node newValue) {
        if (pendingName != null) {
            // A null value under a name is dropped unless serializeNulls is set, but the name is
            // still cleared.
            if (!(newValue instanceof NullNode) || serializeNulls) {
                ObjectNode object = (ObjectNode) peek();
                object.members.put(pendingName, newValue);
            }
            pendingName = null;
        } else if (stack.isEmpty()) {
            pendingValue = newValue;
        } else {
            Node element = peek();
            if (element instanceof NodeList) {
                ((NodeList) element).children.add(newValue);
            } else {
                // Reached when the top is not an array, for example a value written into an object
                // without a name first, or after close().
                throw new IllegalStateException();
            }
        }
    }
    
    public static final PrimitiveValue closedSentinel = new PrimitiveValue("closed");
}
