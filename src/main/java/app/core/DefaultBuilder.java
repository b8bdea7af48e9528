/*
 * Builder that starts from ConfigMessage.DEFAULT_INSTANCE, whichever constructor is used.
 */
package app.core;

public final class DefaultBuilder extends BaseBuilder2
    implements MessageMarker {

  public DefaultBuilder(ConstantsHolder3 constantsHolder3) {
    super(ConfigMessage.DEFAULT_INSTANCE);
  }

  public DefaultBuilder() {
    super(ConfigMessage.DEFAULT_INSTANCE);
  }
}
