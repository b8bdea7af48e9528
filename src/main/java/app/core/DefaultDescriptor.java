/*
 * Passes DescriptorDefaults.DEFAULT_INSTANCE to the BaseBuilder2 constructor and adds no members.
 */
package app.core;

public final class DefaultDescriptor extends BaseBuilder2 implements MessageMarker {
   public DefaultDescriptor() {
      super(DescriptorDefaults.DEFAULT_INSTANCE);
   }
}
