package app.core;

import java.io.IOException;

/**
 * Edits a mutable message and freezes it on build. After a build, the next merge copies first, so
 * a returned message never changes.
 */
public class MessageBuilder<MessageType extends ProtoMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>>
        extends AbstractMessageBuilder<MessageType, BuilderType> {
    public final ProtoMessage defaultInstance;
    public ProtoMessage message;
    public boolean built;

    public MessageBuilder(MessageType type) {
        defaultInstance = type;
        message = (ProtoMessage) type.dynamicMethod(4, null, null);
        built = false;
    }

    public MessageType buildPartial() {
        // built means the message is already immutable, so repeated calls return the same
        // instance.
        if (built) {
            return (MessageType) message;
        }
        Protobuf.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
        built = true;
        return (MessageType) message;
    }

    @Override
    public final BuilderType clone() {
        BuilderType builder = (BuilderType) defaultInstance.dynamicMethod(5, null, null);
        // Building here marks this builder as built, so its own next merge copies before editing.
        builder.mergeFrom(buildPartial());
        return builder;
    }

    public void copyOnWrite() {
        // Copies the current contents into a new instance so the previously built message is left
        // untouched.
        ProtoMessage copy = (ProtoMessage) message.dynamicMethod(4, null, null);
        Protobuf.INSTANCE.schemaFor(copy.getClass()).merge(copy, message);
        message = copy;
    }

    public final BuilderType mergeFrom(ProtoMessage message) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        Protobuf.INSTANCE.schemaFor(this.message.getClass()).merge(this.message, message);
        return (BuilderType) this;
    }

    public final BuilderType mergeFromBytes(byte[] bytes, int offset, int length, ExtensionRegistry2 registry) throws KeyException {
        if (built) {
            copyOnWrite();
            built = false;
        }
        try {
            Protobuf.INSTANCE.schemaFor(message.getClass())
                    .parsePartialFrom(message, bytes, 0, length, new TrackedHandle(registry));
        } catch (KeyException exception) {
            throw exception;
        } catch (IndexOutOfBoundsException exception) {
            // Reading past the end of the bytes surfaces as IndexOutOfBoundsException and is
            // reported as a truncated message.
            throw KeyException.truncatedMessage();
        } catch (IOException exception) {
            throw new RuntimeException("Reading from byte array should not throw IOException.", exception);
        }
        return (BuilderType) this;
    }

    public final MessageType build() {
        MessageType result = buildPartial();
        // Cached state: 1 means initialized, 0 means not initialized.
        byte state = (Byte) result.dynamicMethod(1, null, null);
        // A state of 1 returns at once and 0 throws. Any other value runs the full check and
        // records the outcome by passing result, or null when it fails.
        if (state != 1) {
            if (state != 0) {
                boolean initialized = Protobuf.INSTANCE.schemaFor(result.getClass()).isInitialized(result);
                result.dynamicMethod(2, initialized ? result : null, null);
                if (initialized) {
                    return result;
                }
            }
            throw new MissingFieldsException();
        }
        return result;
    }

    @Override
    public final MessageLike getDefaultInstanceForType() {
        return defaultInstance;
    }
}
