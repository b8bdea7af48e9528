/*
 * Immutable log event value whose seven fields are all set by its one constructor. toString,
 * equals and hashCode each cover every field, and the byte array is compared and hashed by its
 * content.
 */
package app.core;

import java.util.Arrays;

public final class LogEvent extends BaseLogEvent {

    public LogEvent(
        long eventTimeMs,
        Integer eventCode,
        long eventUptimeMs,
        byte[] sourceExtension,
        String sourceExtensionJsonProto3,
        long timezoneOffsetSeconds,
        NetworkConnectionInfo networkConnectionInfo) {
      this.eventTimeMs = eventTimeMs;
      this.eventCode = eventCode;
      this.eventUptimeMs = eventUptimeMs;
      this.sourceExtension = sourceExtension;
      this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
      this.timezoneOffsetSeconds = timezoneOffsetSeconds;
      this.networkConnectionInfo = networkConnectionInfo;
    }

    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;

    @Override
    public String toString() {
      // The byte array is printed through Arrays.toString, so its contents appear rather than its
      // identity.
      return "LogEvent{"
          + "eventTimeMs="
          + eventTimeMs
          + ", "
          + "eventCode="
          + eventCode
          + ", "
          + "eventUptimeMs="
          + eventUptimeMs
          + ", "
          + "sourceExtension="
          + Arrays.toString(sourceExtension)
          + ", "
          + "sourceExtensionJsonProto3="
          + sourceExtensionJsonProto3
          + ", "
          + "timezoneOffsetSeconds="
          + timezoneOffsetSeconds
          + ", "
          + "networkConnectionInfo="
          + networkConnectionInfo
          + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BaseLogEvent) {
        LogEvent that = (LogEvent) o;
        // A nullable field matches when both sides are null or equals holds; long fields compare
        // with ==.
        return (this.eventTimeMs == that.eventTimeMs)
            && ((this.eventCode == null) ? (that.eventCode == null) : this.eventCode.equals(that.eventCode))
            && (this.eventUptimeMs == that.eventUptimeMs)
            && (Arrays.equals(this.sourceExtension, (o instanceof LogEvent) ? ((LogEvent) o).sourceExtension : that.sourceExtension))
            && ((this.sourceExtensionJsonProto3 == null) ? (that.sourceExtensionJsonProto3 == null) : this.sourceExtensionJsonProto3.equals(that.sourceExtensionJsonProto3))
            && (this.timezoneOffsetSeconds == that.timezoneOffsetSeconds)
            && ((this.networkConnectionInfo == null) ? (that.networkConnectionInfo == null) : this.networkConnectionInfo.equals(that.networkConnectionInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      int h$ = 1;
      // Each step multiplies by the prime 1000003 and then XORs in one field's hash, in the same
      // field order as equals; a null field contributes 0.
      h$ *= 1000003;
      // A long folds into an int by XORing its high 32 bits with its low 32 bits; for example,
      // 2^32+5 gives 1 ^ 5 = 4.
      h$ ^= (int) ((eventTimeMs >>> 32) ^ eventTimeMs);
      h$ *= 1000003;
      h$ ^= (eventCode == null) ? 0 : eventCode.hashCode();
      h$ *= 1000003;
      h$ ^= (int) ((eventUptimeMs >>> 32) ^ eventUptimeMs);
      h$ *= 1000003;
      // Arrays.hashCode hashes the array's content, matching Arrays.equals in equals, so equal
      // bytes give equal hashes; a null array hashes to 0.
      h$ ^= Arrays.hashCode(sourceExtension);
      h$ *= 1000003;
      h$ ^= (sourceExtensionJsonProto3 == null) ? 0 : sourceExtensionJsonProto3.hashCode();
      h$ *= 1000003;
      h$ ^= (int) ((timezoneOffsetSeconds >>> 32) ^ timezoneOffsetSeconds);
      h$ *= 1000003;
      h$ ^= (networkConnectionInfo == null) ? 0 : networkConnectionInfo.hashCode();
      return h$;
    }

    /**
     * The builder's numeric slots are boxed, so an unset value stays null and is distinct from
     * zero.
     */
    public static final class Builder extends BaseLogEvent.Builder {

        public Long eventTimeMs;
        public Integer eventCode;
        public Long eventUptimeMs;
        public byte[] sourceExtension;
        public String sourceExtensionJsonProto3;
        public Long timezoneOffsetSeconds;
        public NetworkConnectionInfo networkConnectionInfo;
    }
}
