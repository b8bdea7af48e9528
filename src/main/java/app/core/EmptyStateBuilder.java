/*
 * Builder for LegacyRecordMessage that starts from its default instance.
 */
package app.core;

public final class EmptyStateBuilder extends BaseBuilder2
    implements MessageMarker {

  public EmptyStateBuilder() {
    super(LegacyRecordMessage.DEFAULT_INSTANCE);
  }
}
