/*
 * Immutable, parcelable description of an ad request: version, extras, targeting data, test
 * settings, position, location and identifiers, each field tagged with a SafeParcel id from 1 to
 * 24. The constructor replaces three null collections with empty ones. equals compares every field
 * except mediationExtras, using a bundle comparison helper for the Bundles. writeToParcel emits
 * each field under its id inside one object header, so a reader can match entries by id. CREATOR
 * supplies the reading side.
 */
package app.core;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

@SafeParcelable.Class(creator = "AdRequestParcelCreator")
public final class AdRequestParcel2 extends AbstractSafeParcelable {
   /**
    * Android finds this public static CREATOR by reflection when it rebuilds the object from a
    * Parcel.
    */
   public static final Parcelable.Creator<AdRequestParcel2> CREATOR = new ClientConfigCreator();

   @SafeParcelable.Field(id = 1)
   public final int version;
   /**
    * Deprecated fields keep their ids and are still written, compared and hashed like any other
    * field.
    */
   @SafeParcelable.Field(id = 2)
   @Deprecated
   public final long timestampMillis;
   @SafeParcelable.Field(id = 3)
   public final Bundle extras;
   @SafeParcelable.Field(id = 4)
   @Deprecated
   public final int genderCode;
   @SafeParcelable.Field(id = 5)
   public final List testDeviceIds;
   @SafeParcelable.Field(id = 6)
   public final boolean forceTestAds;
   @SafeParcelable.Field(id = 7)
   public final int childDirectedTag;
   @SafeParcelable.Field(id = 8)
   public final boolean manualImpressions;
   @SafeParcelable.Field(id = 9)
   public final String contentUrl;
   @SafeParcelable.Field(id = 10)
   public final AdPositionParcel positionInfo;
   @SafeParcelable.Field(id = 11)
   public final Location location;
   @SafeParcelable.Field(id = 12)
   public final String requestAgent;
   @SafeParcelable.Field(id = 13)
   public final Bundle customTargeting;
   @SafeParcelable.Field(id = 14)
   public final Bundle networkExtras;
   @SafeParcelable.Field(id = 15)
   public final List keywords;
   @SafeParcelable.Field(id = 16)
   public final String categoryExclusions;
   @SafeParcelable.Field(id = 17)
   public final String requestUuid;
   @SafeParcelable.Field(id = 18)
   @Deprecated
   public final boolean debugFlag;
   @SafeParcelable.Field(id = 19)
   public final AdDataParcel mediationExtras;
   @SafeParcelable.Field(id = 20)
   public final int requestType;
   @SafeParcelable.Field(id = 21)
   public final String adUnitId;
   @SafeParcelable.Field(id = 22)
   public final List neighboringContentUrls;
   @SafeParcelable.Field(id = 23)
   public final int requestNumber;
   @SafeParcelable.Field(id = 24)
   public final String appId;

   @SafeParcelable.Constructor
   public AdRequestParcel2(@SafeParcelable.Param(id = 1) int version,
                           @SafeParcelable.Param(id = 2) long timestampMillis,
                           @SafeParcelable.Param(id = 3) Bundle extras,
                           @SafeParcelable.Param(id = 4) int genderCode,
                           @SafeParcelable.Param(id = 5) List testDeviceIds,
                           @SafeParcelable.Param(id = 6) boolean forceTestAds,
                           @SafeParcelable.Param(id = 7) int childDirectedTag,
                           @SafeParcelable.Param(id = 8) boolean manualImpressions,
                           @SafeParcelable.Param(id = 9) String contentUrl,
                           @SafeParcelable.Param(id = 10) AdPositionParcel positionInfo,
                           @SafeParcelable.Param(id = 11) Location location,
                           @SafeParcelable.Param(id = 12) String requestAgent,
                           @SafeParcelable.Param(id = 13) Bundle customTargeting,
                           @SafeParcelable.Param(id = 14) Bundle networkExtras,
                           @SafeParcelable.Param(id = 15) List keywords,
                           @SafeParcelable.Param(id = 16) String categoryExclusions,
                           @SafeParcelable.Param(id = 17) String requestUuid,
                           @SafeParcelable.Param(id = 18) boolean debugFlag,
                           @SafeParcelable.Param(id = 19) AdDataParcel mediationExtras,
                           @SafeParcelable.Param(id = 20) int requestType,
                           @SafeParcelable.Param(id = 21) String adUnitId,
                           @SafeParcelable.Param(id = 22) List neighboringContentUrls,
                           @SafeParcelable.Param(id = 23) int requestNumber,
                           @SafeParcelable.Param(id = 24) String appId) {
      this.version = version;
      this.timestampMillis = timestampMillis;
      // extras and customTargeting are never null after construction: a null argument becomes an
      // empty Bundle, so readers need no null check.
      this.extras = extras == null ? new Bundle() : extras;
      this.genderCode = genderCode;
      this.testDeviceIds = testDeviceIds;
      this.forceTestAds = forceTestAds;
      this.childDirectedTag = childDirectedTag;
      this.manualImpressions = manualImpressions;
      this.contentUrl = contentUrl;
      this.positionInfo = positionInfo;
      this.location = location;
      this.requestAgent = requestAgent;
      this.customTargeting = customTargeting == null ? new Bundle() : customTargeting;
      // networkExtras gets no default and may stay null, as may testDeviceIds, keywords and the
      // string and parcelable fields.
      this.networkExtras = networkExtras;
      this.keywords = keywords;
      this.categoryExclusions = categoryExclusions;
      this.requestUuid = requestUuid;
      this.debugFlag = debugFlag;
      this.mediationExtras = mediationExtras;
      this.requestType = requestType;
      this.adUnitId = adUnitId;
      // A null list becomes an empty ArrayList, so neighboringContentUrls is never null.
      this.neighboringContentUrls = neighboringContentUrls == null ? new ArrayList() : neighboringContentUrls;
      this.requestNumber = requestNumber;
      this.appId = appId;
   }

   @Override
   public final boolean equals(Object other) {
      // instanceof also rejects null, and since the class is final no subclass can make equality
      // one-sided.
      if (!(other instanceof AdRequestParcel2)) {
         return false;
      }
      AdRequestParcel2 that = (AdRequestParcel2) other;
      // All fields but mediationExtras are compared. The three Bundles go through
      // Preconditions2.bundlesEqual because Bundle does not override equals. Objects.equal treats
      // two nulls as equal, so an unset networkExtras on both sides still matches.
      return this.version == that.version && this.timestampMillis == that.timestampMillis && Preconditions2.bundlesEqual(this.extras, that.extras) && this.genderCode == that.genderCode && Objects.equal(this.testDeviceIds, that.testDeviceIds)
              && this.forceTestAds == that.forceTestAds && this.childDirectedTag == that.childDirectedTag && this.manualImpressions == that.manualImpressions && Objects.equal(this.contentUrl, that.contentUrl)
              && Objects.equal(this.positionInfo, that.positionInfo) && Objects.equal(this.location, that.location) && Objects.equal(this.requestAgent, that.requestAgent)
              && Preconditions2.bundlesEqual(this.customTargeting, that.customTargeting) && Preconditions2.bundlesEqual(this.networkExtras, that.networkExtras) && Objects.equal(this.keywords, that.keywords)
              && Objects.equal(this.categoryExclusions, that.categoryExclusions) && Objects.equal(this.requestUuid, that.requestUuid) && this.debugFlag == that.debugFlag && this.requestType == that.requestType
              && Objects.equal(this.adUnitId, that.adUnitId) && Objects.equal(this.neighboringContentUrls, that.neighboringContentUrls) && this.requestNumber == that.requestNumber
              && Objects.equal(this.appId, that.appId);
   }

   @Override
   public final int hashCode() {
      // Lists the same fields as equals, in the same order, and leaves out mediationExtras and the
      // Bundles, since Bundle hash codes do not follow their content.
      return Objects.hashCode(this.version, this.timestampMillis, this.genderCode, this.testDeviceIds, this.forceTestAds, this.childDirectedTag, this.manualImpressions, this.contentUrl,
              this.positionInfo, this.location, this.requestAgent, this.keywords, this.categoryExclusions, this.requestUuid, this.debugFlag, this.requestType,
              this.adUnitId, this.neighboringContentUrls, this.requestNumber, this.appId);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // beginObjectHeader reserves room for the total size and returns its position;
      // finishObjectHeader fills that size in, so every field write must sit between the two
      // calls.
      int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeInt(parcel, 1, this.version);
      SafeParcelWriter.writeLong(parcel, 2, this.timestampMillis);
      // The trailing false means a null value writes no entry, so that id is simply absent from
      // the parcel rather than stored as null.
      SafeParcelWriter.writeBundle(parcel, 3, this.extras, false);
      SafeParcelWriter.writeInt(parcel, 4, this.genderCode);
      SafeParcelWriter.writeStringList(parcel, 5, this.testDeviceIds, false);
      SafeParcelWriter.writeBoolean(parcel, 6, this.forceTestAds);
      SafeParcelWriter.writeInt(parcel, 7, this.childDirectedTag);
      SafeParcelWriter.writeBoolean(parcel, 8, this.manualImpressions);
      SafeParcelWriter.writeString(parcel, 9, this.contentUrl, false);
      // Nested parcelables receive the same flags that were passed to this call.
      SafeParcelWriter.writeParcelable(parcel, 10, this.positionInfo, flags, false);
      SafeParcelWriter.writeParcelable(parcel, 11, this.location, flags, false);
      SafeParcelWriter.writeString(parcel, 12, this.requestAgent, false);
      SafeParcelWriter.writeBundle(parcel, 13, this.customTargeting, false);
      SafeParcelWriter.writeBundle(parcel, 14, this.networkExtras, false);
      SafeParcelWriter.writeStringList(parcel, 15, this.keywords, false);
      SafeParcelWriter.writeString(parcel, 16, this.categoryExclusions, false);
      SafeParcelWriter.writeString(parcel, 17, this.requestUuid, false);
      SafeParcelWriter.writeBoolean(parcel, 18, this.debugFlag);
      SafeParcelWriter.writeParcelable(parcel, 19, this.mediationExtras, flags, false);
      SafeParcelWriter.writeInt(parcel, 20, this.requestType);
      SafeParcelWriter.writeString(parcel, 21, this.adUnitId, false);
      SafeParcelWriter.writeStringList(parcel, 22, this.neighboringContentUrls, false);
      SafeParcelWriter.writeInt(parcel, 23, this.requestNumber);
      SafeParcelWriter.writeString(parcel, 24, this.appId, false);
      SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
   }
}
