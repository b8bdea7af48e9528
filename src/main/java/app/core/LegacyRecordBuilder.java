/*
 * Builds a message starting from the shared default LegacyRecordMessage instance; it holds no
 * other state.
 */
package app.core;

/** Builds a LegacyRecordMessage. */
public final class LegacyRecordBuilder extends MessageBuilder {
    public LegacyRecordBuilder() {
        super(LegacyRecordMessage.DEFAULT_INSTANCE);
    }
}
