/*
 * Creates a builder seeded with the default OptionList message, which it passes to the base
 * builder.
 */
package app.core;

/** Builder of {@link OptionList} messages. */
public final class OptionListBuilder extends BaseBuilder2 implements MessageMarker {
    public OptionListBuilder(Object unused) {
        super(OptionList.DEFAULT_INSTANCE);
    }
}
