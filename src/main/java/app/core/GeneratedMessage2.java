/*
 * Base class for generated lite messages. A static registry maps each message class to its default
 * instance, and every instance answers runtime requests through dynamicMethod by number. Builders
 * come from createBuilder and toBuilder, validation from checkMessageInitialized, and reflective
 * accessor calls from invokeOrDie. Serializing, parsing and reading unknown fields always throw,
 * so only in-memory use succeeds.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of generated lite protocol messages. Each message answers the runtime's requests through
 * dynamicMethod, keyed by method number: 4 makes a new mutable instance, 5 a new builder.
 */
public abstract class GeneratedMessage2 extends MessageImpl implements KeyProto {
    /** The default instance of each message class, filled as the classes load. */
    public static final Map<Class<?>, GeneratedMessage2> defaultInstanceMap = new ConcurrentHashMap<>();
    /**
     * These five names all refer to the same concurrent map, so an entry put through one name is
     * seen through all of them.
     */
    public static final Map<Class<?>, GeneratedMessage2> defaultInstances = defaultInstanceMap;
    public static final Map<Class<?>, GeneratedMessage2> DEFAULT_INSTANCES = defaultInstanceMap;
    public static final Map<Class<?>, GeneratedMessage2> DEFAULT_INSTANCE_MAP = defaultInstanceMap;
    public static final Map<Class<?>, GeneratedMessage2> defaultsByClass = defaultInstanceMap;

    public boolean immutable;
    /** The serialized size once computed; -1 until then. */
    public int cachedSize = -1;
    /** Fields read from the wire that the message does not know. */
    public UnknownFieldSet2 unknownFields = UnknownFieldSet2.DEFAULT_INSTANCE;

    /**
     * Every runtime request goes through this method. The numbers used here are 1, 4, 5 and 6,
     * always with both arguments null.
     */
    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    /** The default instance of a message class, loading the class first if it has not registered yet. */
    public static <T extends GeneratedMessage2> T getDefaultInstance(Class<T> type) {
        GeneratedMessage2 instance = defaultInstanceMap.get(type);
        if (instance == null) {
            try {
                // Loading with initialize set to true runs the class's static initializers before
                // the lookup is retried once.
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstanceMap.get(type);
        }
        if (instance == null) {
            // Reached when initialization registered nothing under this exact class.
            throw new IllegalStateException("No default instance for " + type.getName());
        }
        // cast checks again that the stored instance really is a T.
        return type.cast(instance);
    }

    public final void makeImmutable() {
        this.immutable = true;
    }

    public final <B> B createBuilder() {
        // Method 5. The caller chooses B, so a wrong choice fails only as a ClassCastException
        // where the result is used.
        return (B) dynamicMethod(5, null, null);
    }

    /** A new, empty, writable message of this class (method 4). */
    public final GeneratedMessage2 newMutableInstance() {
        return (GeneratedMessage2) dynamicMethod(4, null, null);
    }

    /**
     * A builder holding this message: it shares the message until its first change, which works on
     * a copy (BaseBuilder2.copyOnWrite).
     */
    public final <B> B toBuilder() {
        // All four builder fields are set so the builder starts out holding this message as
        // already built.
        BaseBuilder2 builder = (BaseBuilder2) createBuilder();
        builder.message = this;
        builder.instance = this;
        builder.isBuilt = true;
        builder.built = true;
        return (B) builder;
    }

    /** The message, if all its required fields are set (method 1 answers 1 for a lite message). */
    public static <T extends GeneratedMessage2> T checkMessageInitialized(T message) throws KeyException {
        Object initialized = message.dynamicMethod(1, null, null);
        // Only a Byte of zero counts as missing fields; null or any other answer lets the message
        // through.
        if (initialized instanceof Byte && (Byte) initialized == 0) {
            throw new KeyException("Message was missing required fields.");
        }
        return message;
    }

    /**
     * Parses a message of the default instance's class from bytes. The wire layout of every
     * message here is hidden (see getSerializedSize), so this fails as invalid input.
     */
    public static <T extends GeneratedMessage2> T parseFrom(T defaultInstance, ByteString3 data, ExtensionRegistry3 registry) throws KeyException {
        throw new KeyException("no schema to parse " + defaultInstance.getClass().getName());
    }

    public static <T extends GeneratedMessage2> T parse(T defaultInstance, ByteString3 data, ExtensionRegistry3 registry) throws KeyException {
        // Forwards to parseFrom, so it shares the same outcome.
        return parseFrom(defaultInstance, data, registry);
    }

    /** The default instance of this message's class (method 6). */
    @Override
    public KeyProto provide() {
        return (KeyProto) dynamicMethod(6, null, null);
    }

    /** A new builder for this message's class. */
    @Override
    public ExtendedCloneable getExtensions() {
        return createBuilder();
    }

    // The wire layout of each message lives in the info string of its MessageSchemaInfo, and
    // those strings are hidden (empty), so no schema can be built to write a message.
    @Override
    public int getSerializedSize() {
        // Each of these four writers throws UnsupportedOperationException naming the concrete
        // class.
        throw new UnsupportedOperationException("no schema for " + getClass().getName());
    }

    @Override
    public void writeTo(CodedOutputStream2 output) {
        throw new UnsupportedOperationException("no schema for " + getClass().getName());
    }

    @Override
    public byte[] toByteArray() {
        throw new UnsupportedOperationException("no schema for " + getClass().getName());
    }

    @Override
    public ByteString3 getUnknownFields() {
        throw new UnsupportedOperationException("no schema for " + getClass().getName());
    }

    /** A mutable copy of a repeated field with room to grow. */
    public static TrackedList mutableCopy(TrackedList list) {
        int size = list.size();
        // slice receives twice the current size, or 10 when the list is empty; a 3-element list
        // gives slice(6).
        return list.slice(size == 0 ? 10 : size * 2);
    }

    /** Calls a message accessor, turning a failure into an unchecked exception. */
    public static Object invokeOrDie(Method method, Object message) {
        try {
            return method.invoke(message);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Unchecked exceptions and errors from the accessor propagate as themselves; only
            // checked causes are wrapped.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}
