/*
 * Carries one conditional user property record through a Parcel as a SafeParcelable: eleven fields
 * with ids 2 through 12 are written by writeToParcel and read back through CREATOR, and the
 * annotated constructor takes the same ids. The copy constructor assigns field by field, so
 * strings and nested parcel objects are shared with the source, not cloned. Field ids, writer ids
 * and constructor parameter ids must stay identical, or values land in the wrong slot on read.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ConditionalUserPropertyParcelCreator")
public final class ConditionalUserProperty extends AbstractSafeParcelable {
  /**
   * Android looks up this static CREATOR field to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new RecordCreator();
  @SafeParcelable.Field(id = 2)
  public String origin;
  @SafeParcelable.Field(id = 3)
  public String name;
  @SafeParcelable.Field(id = 4)
  public UserAttributeParcel value;
  @SafeParcelable.Field(id = 5)
  public long creationTimestamp;
  @SafeParcelable.Field(id = 6)
  public boolean active;
  @SafeParcelable.Field(id = 7)
  public String triggerEventName;
  /**
   * Final, like creationTime and triggerParameters, so it is set only by the constructors; the
   * other fields stay public and mutable.
   */
  @SafeParcelable.Field(id = 8)
  public final EventParcel timeToLive;
  @SafeParcelable.Field(id = 9)
  public long expiredTimestamp;
  @SafeParcelable.Field(id = 10)
  public EventParcel triggerTimeout;
  @SafeParcelable.Field(id = 11)
  public final long creationTime;
  @SafeParcelable.Field(id = 12)
  public final EventParcel triggerParameters;

  /**
   * Preconditions.checkNotNull throws NullPointerException for a null source before any field is
   * read.
   */
  public ConditionalUserProperty(final ConditionalUserProperty conditionalUserProperty) {
    super();
    Preconditions.checkNotNull(conditionalUserProperty);
    this.origin = conditionalUserProperty.origin;
    this.name = conditionalUserProperty.name;
    this.value = conditionalUserProperty.value;
    this.creationTimestamp = conditionalUserProperty.creationTimestamp;
    this.active = conditionalUserProperty.active;
    this.triggerEventName = conditionalUserProperty.triggerEventName;
    this.timeToLive = conditionalUserProperty.timeToLive;
    this.expiredTimestamp = conditionalUserProperty.expiredTimestamp;
    this.triggerTimeout = conditionalUserProperty.triggerTimeout;
    this.creationTime = conditionalUserProperty.creationTime;
    this.triggerParameters = conditionalUserProperty.triggerParameters;
  }

  @Override
  public final void writeToParcel(final Parcel parcel, final int n) {
    // The returned position lets finishObjectHeader fill in the written length at the end, so
    // every field write must sit between these two calls.
    final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    // With the false flag a null value is skipped rather than written as a null marker, so a null
    // string or nested parcel is simply absent.
    SafeParcelWriter.writeString(parcel, 2, this.origin, false);
    SafeParcelWriter.writeString(parcel, 3, this.name, false);
    // n is the caller's write flags, passed on to each nested Parcelable.
    SafeParcelWriter.writeParcelable(parcel, 4, this.value, n, false);
    // Primitive fields are always written, so the longs and the boolean need no null handling.
    SafeParcelWriter.writeLong(parcel, 5, this.creationTimestamp);
    SafeParcelWriter.writeBoolean(parcel, 6, this.active);
    SafeParcelWriter.writeString(parcel, 7, this.triggerEventName, false);
    SafeParcelWriter.writeParcelable(parcel, 8, this.timeToLive, n, false);
    SafeParcelWriter.writeLong(parcel, 9, this.expiredTimestamp);
    SafeParcelWriter.writeParcelable(parcel, 10, this.triggerTimeout, n, false);
    SafeParcelWriter.writeLong(parcel, 11, this.creationTime);
    SafeParcelWriter.writeParcelable(parcel, 12, this.triggerParameters, n, false);
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }

  /**
   * Parameter ids mirror the field ids, so the SafeParcelable reader maps each parcel slot to the
   * matching argument.
   */
  @SafeParcelable.Constructor
  public ConditionalUserProperty(@SafeParcelable.Param(id = 2) final String origin, @SafeParcelable.Param(id = 3) final String name, @SafeParcelable.Param(id = 4) final UserAttributeParcel value, @SafeParcelable.Param(id = 5) final long creationTimestamp, @SafeParcelable.Param(id = 6) final boolean active, @SafeParcelable.Param(id = 7) final String triggerEventName, @SafeParcelable.Param(id = 8) final EventParcel timeToLive, @SafeParcelable.Param(id = 9) final long expiredTimestamp, @SafeParcelable.Param(id = 10) final EventParcel triggerTimeout, @SafeParcelable.Param(id = 11) final long creationTime, @SafeParcelable.Param(id = 12) final EventParcel triggerParameters) {
    super();
    this.origin = origin;
    this.name = name;
    this.value = value;
    this.creationTimestamp = creationTimestamp;
    this.active = active;
    this.triggerEventName = triggerEventName;
    this.timeToLive = timeToLive;
    this.expiredTimestamp = expiredTimestamp;
    this.triggerTimeout = triggerTimeout;
    this.creationTime = creationTime;
    this.triggerParameters = triggerParameters;
  }
}
