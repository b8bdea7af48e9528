/*
 * Builder seeded with ConfigDefaultInstance's shared default; it adds nothing to BaseBuilder2.
 */
package app.core;

public final class ConfigMessageBuilder extends BaseBuilder2 implements MessageMarker {
    public ConfigMessageBuilder() {
        super(ConfigDefaultInstance.DEFAULT_INSTANCE);
    }
}
