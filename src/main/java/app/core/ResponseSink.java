/*
 * Value holder of ten final fields with field-by-field equality. equals requires the exact same
 * runtime class, so a subclass instance never equals a base instance even when every field
 * matches. The six primitive fields are compared with == and the four object fields with
 * Preconditions2.equal. hashCode is built from the same ten fields, so two sinks that are equal
 * under equals produce the same hash.
 */
package app.core;

import java.util.Arrays;

public class ResponseSink {
   public final long sessionId;
   public final Layout2 adUnit;
   public final int retryCount;
   public final RouteMatch payload;
   public final long expiresAt;
   public final Layout2 label;
   public final int priority;
   public final RouteMatch extras;
   public final long lastUsed;
   public final long createdAt;

   public ResponseSink(long sessionId, Layout2 adUnit, int retryCount, RouteMatch payload, long expiresAt, Layout2 label, int priority, RouteMatch extras, long lastUsed, long createdAt) {
      this.sessionId = sessionId;
      this.adUnit = adUnit;
      this.retryCount = retryCount;
      this.payload = payload;
      this.expiresAt = expiresAt;
      this.label = label;
      this.priority = priority;
      this.extras = extras;
      this.lastUsed = lastUsed;
      this.createdAt = createdAt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && getClass() == other.getClass()) {
         ResponseSink sink = (ResponseSink)other;
         // The primitive fields are compared first. The chain stops at the first mismatch, before
         // any object comparison runs.
         if (this.sessionId == sink.sessionId && this.retryCount == sink.retryCount && this.expiresAt == sink.expiresAt && this.priority == sink.priority && this.lastUsed == sink.lastUsed && this.createdAt == sink.createdAt && Preconditions2.equal(this.adUnit, sink.adUnit) && Preconditions2.equal(this.payload, sink.payload) && Preconditions2.equal(this.label, sink.label) && Preconditions2.equal(this.extras, sink.extras)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // The values are boxed in declaration order, so reordering this array changes every hash
      // value. Each call allocates a new array.
      Object[] values = new Object[]{this.sessionId, this.adUnit, this.retryCount, this.payload, this.expiresAt, this.label, this.priority, this.extras, this.lastUsed, this.createdAt};
      return Arrays.hashCode(values);
   }
}
