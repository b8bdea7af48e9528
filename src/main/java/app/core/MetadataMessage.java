/*
 * Message type wrapping one optional MetadataValue. The static block builds the default instance,
 * freezes it and registers it in CompactMessage's default-instance map. handleMethod answers the
 * same codes as LabelMessage, and getMetadata substitutes a default when the field is unset.
 */
package app.core;

public final class MetadataMessage extends CompactMessage implements MessageMarker {
    public static final MetadataMessage DEFAULT_INSTANCE;
    public MetadataValue metadata;

    static {
        MetadataMessage metadataMessage = new MetadataMessage();
        DEFAULT_INSTANCE = metadataMessage;
        metadataMessage.freeze();
        CompactMessage.defaultInstances.put(MetadataMessage.class, metadataMessage);
    }

    @Override
    public final Object handleMethod(int i, Object obj, Object obj2) {
        // Codes 1, 3, 4, 5 and 6 return the byte 1, schema info, a new message, a new builder and
        // the default instance. Any other code returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {""};
                MetadataMessage metadataMessage = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(metadataMessage, "", objArr);
            case 3:
                return new MetadataMessage();
            case 4:
                return new MetadataMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final MetadataValue getMetadata() {
        MetadataValue value = this.metadata;
        // An unset field reads as MetadataValue.DEFAULT_INSTANCE, so this getter never returns
        // null.
        if (value == null) {
            return MetadataValue.DEFAULT_INSTANCE;
        }
        return value;
    }

    public static void setMetadata(MetadataMessage configurationMessage, MetadataValue metadata2) {
        // getClass() is called only to throw NullPointerException on a null value before anything
        // is stored.
        metadata2.getClass();
        configurationMessage.metadata = metadata2;
    }
}
