/*
 * Collects bytes into a growable buffer while enabled and drops any append made while disabled.
 */
package app.core;

import java.util.Arrays;

public final class NalUnitWriter {
   public static final byte[] START_CODE = new byte[]{(byte)0, (byte)0, (byte)1};
   public boolean enabled;
   public int unitCount;
   public byte[] buffer = new byte[128];
   public int writeOffset;

   /**
    * Copies data from offset up to, but not including, limit, placing it at writeOffset.
    */
   public final void append(byte[] data, int offset, int limit) {
      if(this.enabled) {
         int length = limit - offset;
         byte[] buffer = this.buffer;
         int capacity = buffer.length;
         int required = this.writeOffset + length;
         if(capacity < required) {
            // Growth doubles the required size. For example, at offset 120, appending 20 bytes
            // needs 140, which exceeds 128, so the buffer grows to 280.
            this.buffer = Arrays.copyOf(buffer, required + required);
         }

         System.arraycopy(data, offset, this.buffer, this.writeOffset, length);
         this.writeOffset += length;
      }

   }
}
