package app.core;

/**
 * Builder for {@link ConfigMessage4}.
 */
public final class DefaultRequest2
    extends BaseBuilder2<
        ConfigMessage4, DefaultRequest2>
    implements MessageMarker {

  /** Creates a builder that starts from the default message. */
  public DefaultRequest2() {
    super(ConfigMessage4.defaultInstance);
  }

  /**
   * The tag is ignored; both constructors start from the default message.
   */
  public DefaultRequest2(BuilderToken tag) {
    super(ConfigMessage4.defaultInstance);
  }
}
