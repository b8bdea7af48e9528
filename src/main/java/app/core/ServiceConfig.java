/*
 * Builder that starts from ServiceConfigMessage's default instance and adds no members of its own.
 */
package app.core;

public final class ServiceConfig extends BaseBuilder2
    implements MessageLiteOrBuilder {
  public ServiceConfig() {
    super(ServiceConfigMessage.DEFAULT_INSTANCE);
  }
}
