/*
 * Starts from ConfigMessage8.DEFAULT_INSTANCE; all building logic comes from BaseBuilder2.
 */
package app.core;

/** The builder of ConfigMessage8. */
public final class ValueWrapperBuilderMessage extends BaseBuilder2<ConfigMessage8, ValueWrapperBuilderMessage> {
    public ValueWrapperBuilderMessage() {
        super(ConfigMessage8.DEFAULT_INSTANCE);
    }
}
