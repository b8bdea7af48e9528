/*
 * Key made of a timestamp, a name and a version.
 */
package app.core;

public final class CacheKey2 {
   public final long timestamp;
   public final String name;
   public final int version;

   public CacheKey2(long timestamp, String name, int version) {
      this.timestamp = timestamp;
      this.name = name;
      this.version = version;
   }

   @Override
   public final boolean equals(Object other) {
      // Only timestamp and version are compared, so keys that differ only in name are equal.
      return other != null && other instanceof CacheKey2 && ((CacheKey2)other).timestamp == this.timestamp && ((CacheKey2)other).version == this.version;
   }

   @Override
   public final int hashCode() {
      // Takes the low 32 bits of timestamp, which equal keys share.
      return (int)this.timestamp;
   }
}
