/*
 * No-op consumer: constructor arguments are not kept and accepted values are ignored.
 */
package app.core;

public final class ResultSink implements ValueConsumer {
  public ResultSink(ConfigValue3 config, TrackTypeInfo info) {}

  @Override
  public final void accept(Object value) {
  }
}
