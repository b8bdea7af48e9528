/*
 * Base for single-argument transforms, whose toString gives the simple class name, "@", and
 * DebugStrings.identityHex of the instance.
 */
package app.core;

public abstract class Transform {
   public abstract Object apply(Object input);

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.getClass().getSimpleName());
      builder.append("@");
      builder.append(DebugStrings.identityHex(this));
      return builder.toString();
   }
}
