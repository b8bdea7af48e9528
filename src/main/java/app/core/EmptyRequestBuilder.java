/*
 * Builder for EmptyRequestProto that starts from its default instance.
 */
package app.core;

final public class EmptyRequestBuilder extends BaseBuilder2 implements MessageLiteOrBuilder {
  public EmptyRequestBuilder() {
    super(EmptyRequestProto.DEFAULT_INSTANCE);
  }
}
