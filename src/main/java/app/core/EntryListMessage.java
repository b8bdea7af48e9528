/*
 * A generated-style message holding a repeated list of ListEntryMessage in zze. addEntry appends
 * copy-on-write. parseFrom decodes a stream into a fresh instance through the schema registry,
 * freezes it and checks it is initialized. dynamicMethod picks by opcode among an initialized
 * marker, schema info, a new instance, a builder and the default instance, which is frozen when
 * the class loads.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class EntryListMessage extends GeneratedMessage2 implements ProtoMessageMarker {
    public static final EntryListMessage DEFAULT_INSTANCE;
    public int zzd;
    public TrackedList zze = ArrayMessageList.EMPTY;

    static {
        EntryListMessage entryListMessage = new EntryListMessage();
        DEFAULT_INSTANCE = entryListMessage;
        // The default instance is frozen before it is registered, so shared readers can't change
        // it.
        entryListMessage.makeImmutable();
        GeneratedMessage2.defaultInstances.put(EntryListMessage.class, DEFAULT_INSTANCE);
    }

    public static void addEntry(EntryListMessage entryListMessage, ListEntryMessage listEntry) {
        listEntry.getClass();
        TrackedList list = entryListMessage.zze;
        // A list that can't be changed, such as the shared EMPTY one, is first replaced by a
        // mutable copy.
        if (!list.isMutable()) {
            entryListMessage.zze = GeneratedMessage2.mutableCopy(list);
        }
        entryListMessage.zze.add(listEntry);
    }

    public static EntryListMessage parseFrom(InputStream inputStream, ExtensionRegistry3 registry) throws IOException {
        GeneratedMessage2 generatedMessage = DEFAULT_INSTANCE;
        CodedInput codedInput = new StreamCodedInput(inputStream);
        // Parsing writes into a fresh mutable instance, never into the shared default.
        GeneratedMessage2 generatedMessage2 = generatedMessage.newMutableInstance();
        try {
            MessageSchema schemaFor = SchemaRegistry.INSTANCE.schemaFor(generatedMessage2.getClass());
            CodedReader existingReader = codedInput.reader;
            CodedReader reader = existingReader;
            // A reader already attached to the coded input is reused; otherwise a new one is made.
            if (existingReader == null) {
                reader = new CodedReader(codedInput);
            }
            schemaFor.parseFrom(generatedMessage2, reader, registry);
            // The result is frozen before it leaves the try block.
            schemaFor.makeImmutable(generatedMessage2);
        } catch (KeyException e) {
            if (e.unfinished) {
                throw new KeyException(e);
            }
            throw e;
        } catch (InvalidProtocolException e2) {
            // InvalidProtocolException is replaced by whatever its unwrap returns.
            throw e2.unwrap();
        } catch (IOException e3) {
            if (e3.getCause() instanceof KeyException) {
                throw ((KeyException) e3.getCause());
            }
            throw new KeyException(e3);
        } catch (RuntimeException e4) {
            if (e4.getCause() instanceof KeyException) {
                throw ((KeyException) e4.getCause());
            }
            throw e4;
        }
        // The initialization check runs only after a successful parse.
        GeneratedMessage2.checkMessageInitialized(generatedMessage2);
        return (EntryListMessage) generatedMessage2;
    }

    @Override
    public final Object dynamicMethod(int i, Object first, Object second) {
        // Same opcode layout as the other messages. Opcode 5 returns an EmptyMessage builder, and
        // unlisted opcodes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ListEntryMessage.class};
                MessageSchemaInfo rawSchema = new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
                return rawSchema;
            case 3:
                return new EntryListMessage();
            case 4:
                return new EmptyMessage(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getEntriesCount() {
        return this.zze.size();
    }
}
