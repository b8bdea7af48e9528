/*
 * Immutable set of five event-store limits that supports value comparison, hashing and readable
 * printing. Its fields are set once in the constructor, and equals, hashCode and toString each
 * read all five fields in the same order.
 */
package app.core;

public final class EventStoreConfig extends BaseEventStoreConfig {

  public final long maxStorageSizeInBytes;
  public final int loadBatchSize;
  public final int criticalSectionEnterTimeoutMs;
  public final long eventCleanUpAge;
  public final int maxBlobByteSizePerRow;

  public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
    this.maxStorageSizeInBytes = maxStorageSizeInBytes;
    this.loadBatchSize = loadBatchSize;
    this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
    this.eventCleanUpAge = eventCleanUpAge;
    this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else {
      // Any BaseEventStoreConfig is cast to EventStoreConfig here. Two configs are equal only when
      // all five fields match.
      if (o instanceof BaseEventStoreConfig) {
        EventStoreConfig other = (EventStoreConfig) o;
        if (this.maxStorageSizeInBytes != other.maxStorageSizeInBytes || this.loadBatchSize != other.loadBatchSize || this.criticalSectionEnterTimeoutMs != other.criticalSectionEnterTimeoutMs || this.eventCleanUpAge != other.eventCleanUpAge || this.maxBlobByteSizePerRow != other.maxBlobByteSizePerRow) {
          return false;
        }

        return true;
      }

      return false;
    }
  }

  @Override
  public int hashCode() {
    // Each long is folded to an int by XOR-ing its upper and lower 32 bits. For example, a value
    // of 1L << 32 folds to 1.
    long value = this.maxStorageSizeInBytes;
    int hash = (int) (value ^ value >>> 32);
    // Each field is mixed in by multiplying by the prime 1000003 and XOR-ing, so the field order
    // changes the result.
    hash = hash ^ 1000003;
    hash *= 1000003;
    hash ^= this.loadBatchSize;
    hash *= 1000003;
    hash ^= this.criticalSectionEnterTimeoutMs;
    value = this.eventCleanUpAge;
    int ageHash = (int) (value ^ value >>> 32);
    hash *= 1000003;
    // The folded eventCleanUpAge is XOR-ed in before the last multiply, and maxBlobByteSizePerRow
    // is XOR-ed in after it.
    return this.maxBlobByteSizePerRow ^ (hash ^ ageHash) * 1000003;
  }

  @Override
  public String toString() {
    StringBuilder builder = StringUtil.newStringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
    builder.append(this.maxStorageSizeInBytes);
    builder.append(", loadBatchSize=");
    builder.append(this.loadBatchSize);
    builder.append(", criticalSectionEnterTimeoutMs=");
    builder.append(this.criticalSectionEnterTimeoutMs);
    builder.append(", eventCleanUpAge=");
    builder.append(this.eventCleanUpAge);
    builder.append(", maxBlobByteSizePerRow=");
    // The last value and the closing brace are appended by StringUtil.appendAndFinish, which also
    // produces the final string.
    return StringUtil.appendAndFinish(builder, this.maxBlobByteSizePerRow, "}");
  }
}
