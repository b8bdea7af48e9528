/*
 * Accumulates writes in a mutable message made from the default instance and freezes it on build.
 * After a build, copyOnWrite clones the frozen message field by field into a fresh mutable
 * instance before any further change, so a built message is never altered. The paired names
 * message/instance and isBuilt/built are always updated together.
 */
package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Builds a lite protocol message: writes go to a mutable copy of the default instance, which
 * build() freezes and hands out; a later write copies it again first.
 */
public abstract class BaseBuilder2<MessageType extends GeneratedMessage2, BuilderType extends BaseBuilder2<MessageType, BuilderType>> implements ExtendedCloneable {
    public final MessageType defaultInstance;
    /** The message being built; instance is the same object under its other name. */
    public MessageType message;
    public MessageType instance;
    /** Set by build(); built is the same flag under its other name, and the two change together. */
    public boolean isBuilt;
    public boolean built;

    public BaseBuilder2(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.message = newMutableInstance();
        this.instance = message;
    }

    public final MessageType newMutableInstance() {
        // The new instance comes from the default instance's dynamicMethod, and its result is cast
        // to the message type.
        return (MessageType) defaultInstance.dynamicMethod(4, null, null);
    }

    /** Makes the message writable again after build() froze it. */
    public final void copyOnWrite() {
        if (isBuilt || built) {
            MessageType copy = newMutableInstance();
            // Walks from the message's class up to, but not including, GeneratedMessage2, copying
            // every non-static field. References are shared, so nested objects are not duplicated.
            for (Class<?> type = message.getClass(); type != GeneratedMessage2.class && type != null; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        try {
                            field.setAccessible(true);
                            field.set(copy, field.get(message));
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
            message = copy;
            instance = copy;
            isBuilt = false;
            built = false;
        }
    }

    public final void ensureMutable() {
        copyOnWrite();
    }

    /** A third name for copyOnWrite, used before fields are set; nothing is cleared. */
    public final void clearFields() {
        copyOnWrite();
    }

    public MessageType buildPartial() {
        // Freezing happens only once: building again returns the same frozen object until a write
        // makes a copy.
        if (!isBuilt) {
            message.makeImmutable();
            isBuilt = true;
            built = true;
        }
        return message;
    }

    public final MessageType build() {
        return buildPartial();
    }

    /** The default instance of the message type this builder builds. */
    @Override
    public KeyProto provide() {
        return defaultInstance;
    }
}
