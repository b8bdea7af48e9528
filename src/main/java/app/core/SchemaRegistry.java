/*
 * Looks up or builds the schema for a message class and caches it in a concurrent map reached
 * through the INSTANCE singleton. On a miss it validates the class and gets its MessageInfo from
 * the factory. It then picks a schema kind from three things: whether the info reports isProto2,
 * whether the class is a LiteMessage, and whether its syntax is 1.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE;
    public final MarkerInterface14 messageInfoFactory;
    public final ConcurrentMap messageInfoCache = new ConcurrentHashMap();

    public SchemaRegistry() {
        this.messageInfoFactory = new MessageSchemaFactory();
    }

    public final MessageSchema schemaFor(Class messageType) {
        Checks.checkNotNull(messageType, "messageType");

        // First see if we already have a cached schema for this type.
        MessageSchema schema = (MessageSchema) this.messageInfoCache.get(messageType);
        if (schema == null) {
            // The field is typed as the interface, but this line needs the MessageSchemaFactory
            // implementation; any other implementation fails the cast.
            MessageSchemaFactory factory = (MessageSchemaFactory) this.messageInfoFactory;
            SchemaSupport.checkMessageClass(messageType);
            MessageInfo info = factory.infoFactory.infoFor(messageType);

            // isProto2 types get a MessageSetSchema built around info.getSchema(), with lite or
            // full field and extension schemas chosen by the class type.
            if (info.isProto2()) {
                if (LiteMessage.class.isAssignableFrom(messageType)) {
                    schema = new MessageSetSchema(SchemaSupport.liteFieldSchema, SchemaProvider.liteSchema,
                            info.getSchema());
                } else {
                    Schema extensions = SchemaProvider.fullSchema;
                    // The full extension schema may be absent at runtime; building a non-lite
                    // schema without it is refused with IllegalStateException.
                    if (extensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schema = new MessageSetSchema(SchemaSupport.fullFieldSchema, extensions,
                            info.getSchema());
                }
            } else if (LiteMessage.class.isAssignableFrom(messageType)) {
                // Lite classes with syntax 1 receive the lite extension schema; for any other
                // syntax null is passed in its place.
                if (info.getSyntax() == 1) {
                    schema = GeneralSchema.create(info, InstantiatorSchemas.lite, ListFieldSchema.lite,
                            SchemaSupport.liteFieldSchema, SchemaProvider.liteSchema, MapFieldSchemas.lite);
                } else {
                    schema = GeneralSchema.create(info, InstantiatorSchemas.lite, ListFieldSchema.lite,
                            SchemaSupport.liteFieldSchema, null, MapFieldSchemas.lite);
                }
            } else if (info.getSyntax() == 1) {
                Schema extensions = SchemaProvider.fullSchema;
                if (extensions == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                schema = GeneralSchema.create(info, InstantiatorSchemas.full, ListFieldSchema.full,
                        SchemaSupport.fullFieldSchema, extensions, MapFieldSchemas.full);
            } else {
                // Non-lite classes whose syntax is not 1 use the plain field schema and pass null
                // for the extension schema.
                schema = GeneralSchema.create(info, InstantiatorSchemas.full, ListFieldSchema.full,
                        SchemaSupport.plainFieldSchema, null, MapFieldSchemas.full);
            }

            Checks.checkNotNull(messageType, "messageType");
            Checks.checkNotNull(schema, "schema");

            // Two threads may build a schema for the same class at once; putIfAbsent keeps the
            // first one stored, and the other caller returns that one, so all callers share a
            // single instance.
            MessageSchema previous = (MessageSchema) this.messageInfoCache.putIfAbsent(messageType, schema);
            if (previous != null) {
                return previous;
            }
        }
        return schema;
    }

    static {
        SchemaRegistry registry = new SchemaRegistry();
        INSTANCE = registry;
    }
}
