/*
 * Key holding a count and a scale; the only constructor fixes both at zero.
 */
package app.core;

public final class ScaleKey {
   public final int count;
   public final float scale;

   public ScaleKey() {
      this.count = 0;
      this.scale = 0.0F;
   }

   @Override
   public final boolean equals(Object that) {
      if(this == that) {
         return true;
      } else if(that != null && getClass() == that.getClass()) {
         ScaleKey key = (ScaleKey)that;
         // Only scale is compared. Float.compare treats NaN as equal to itself and 0.0 as
         // different from -0.0.
         return Float.compare(this.scale, key.scale) == 0;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes count with the scale's bit pattern; count 0 and scale 0.0 give 527*31 = 16337.
      return (527 + this.count) * 31 + Float.floatToIntBits(this.scale);
   }

}
