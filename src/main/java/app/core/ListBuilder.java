/*
 * Builder for AResponse2 that starts from its default instance.
 */
package app.core;

final public class ListBuilder extends MessageBuilder implements HolderBuilderOps {
  public ListBuilder() {
    super(AResponse2.DEFAULT_INSTANCE);
  }
}
