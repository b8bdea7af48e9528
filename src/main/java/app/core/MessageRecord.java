/*
 * Record of an event holding its name, origin, parameter Bundle and timestamp, which converts to
 * and from EventParcel.
 */
package app.core;

import android.os.Bundle;

public final class MessageRecord {
   public final String name;
   public final String origin;
   public final Bundle params;
   public final long timestamp;

   public static MessageRecord fromRequest(EventParcel event) {
      return new MessageRecord(event.name, event.origin, event.params.toBundle(), event.timestamp);
   }

   public MessageRecord(String name, String origin, Bundle params, long timestamp) {
      this.name = name;
      this.origin = origin;
      this.params = params;
      this.timestamp = timestamp;
   }

   public final EventParcel toRequest() {
      // The parcel gets a new Bundle copied from params, so later changes to the parcel's Bundle
      // do not alter this record's Bundle.
      return new EventParcel(this.name, new ProxyInfo(new Bundle(this.params)), this.origin, this.timestamp);
   }

   @Override
   public final String toString() {
      // The output lists origin, name and params. The timestamp is omitted.
      String origin = this.origin;
      String name = this.name;
      String params = this.params.toString();
      return StringUtil.newBuilder("origin=", origin, ",name=", name, ",params=").append(params).toString();
   }
}
