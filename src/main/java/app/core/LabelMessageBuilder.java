/*
 * Builder that starts from the shared default LabelMessage instance.
 */
package app.core;

/** Builder for {@link LabelMessage}. */
public final class LabelMessageBuilder extends
    MessageBuilder implements
    HolderBuilderOps {
  public LabelMessageBuilder(LabelOptions labelOptions) {
    super(LabelMessage.DEFAULT_INSTANCE);
  }
}
