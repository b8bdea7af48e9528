/** Stand-in for a Mobile Ads SDK internal: builds an OptionMessage. */
package app.core;

public final class OptionMessageBuilder extends BaseBuilder2<OptionMessage, OptionMessageBuilder> {
    public OptionMessageBuilder() {
        super(OptionMessage.DEFAULT_INSTANCE);
    }
}
