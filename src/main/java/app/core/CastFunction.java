/*
 * Shared Function instance that casts its input to AppLovinAdUrlGen; any other non-null type
 * throws ClassCastException.
 */
package app.core;

public final class CastFunction implements Function {
   public static final CastFunction INSTANCE = new CastFunction();

   @Override
   public final AppLovinAdUrlGen apply(Object input) {
      return (AppLovinAdUrlGen)input;
   }
}
