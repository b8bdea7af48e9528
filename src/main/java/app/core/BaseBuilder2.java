package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Builds a lite protocol message: writes go to a mutable copy of the default instance, which
 * build() freezes and hands out; a later write copies it again first.
 */
public abstract class BaseBuilder2<MessageType extends GeneratedMessage2, BuilderType extends BaseBuilder2<MessageType, BuilderType>> {
    public final MessageType defaultInstance;
    public MessageType instance;
    public boolean isBuilt;

    public BaseBuilder2(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = newMutableInstance();
    }

    public final MessageType newMutableInstance() {
        return (MessageType) defaultInstance.dynamicMethod(4, null, null);
    }

    /** Makes the message writable again after build() froze it. */
    public final void copyOnWrite() {
        if (isBuilt) {
            MessageType copy = newMutableInstance();
            for (Class<?> type = instance.getClass(); type != GeneratedMessage2.class && type != null; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        try {
                            field.setAccessible(true);
                            field.set(copy, field.get(instance));
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
            instance = copy;
            isBuilt = false;
        }
    }

    public MessageType buildPartial() {
        if (!isBuilt) {
            instance.makeImmutable();
            isBuilt = true;
        }
        return instance;
    }

    public final MessageType build() {
        return buildPartial();
    }
}
