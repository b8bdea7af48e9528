/*
 * Starts from MetadataMessage's shared default instance, which MessageBuilder's constructor
 * receives.
 */
package app.core;

/** Builds a MetadataMessage. */
public final class MetadataMessageBuilder extends MessageBuilder {
    public MetadataMessageBuilder(Marker marker) {
        super(MetadataMessage.DEFAULT_INSTANCE);
    }
}
