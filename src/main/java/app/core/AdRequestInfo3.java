/*
 * Holds the parameters of one request as final fields and carries them across processes as a
 * SafeParcelable. Every field has a numeric id; writeToParcel emits the values as id-tagged
 * entries, and CREATOR rebuilds an instance by handing the values read for those same ids to the
 * annotated constructor. Writer, creator and constructor must therefore agree on each id and its
 * type. References are stored as passed, except the two string lists categories and excludedTags,
 * which become never-null read-only views. All entries sit inside one object header whose total
 * length is filled in after the last field is written.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@SafeParcelable.Class(creator = "AdRequestInfoParcelCreator")
public final class AdRequestInfo3 extends AbstractSafeParcelable {
    /**
     * The platform finds this static field by name when unparcelling; the creator it names has to
     * read each id with the same type writeToParcel used, or values land in the wrong fields.
     */
    public static final Parcelable.Creator<AdRequestInfo3> CREATOR =
            new ConfigParcelCreator();

    /**
     * Primitive fields like this one are written unconditionally, so they always appear in the
     * parcel; reference fields are written with a false null flag and are left out entirely when
     * null.
     */
    @SafeParcelable.Field(id=1)
    public final int requestVersion;

    /**
     * A null bundle here produces no entry for id 2 at all, not a null marker.
     */
    @SafeParcelable.Field(id=2)
    public final Bundle extras;

    /**
     * Written as a nested parcelable under id 3, with the caller's flags passed through unchanged.
     */
    @SafeParcelable.Field(id=3)
    public final AdRequestParcel2 requestConfig;

    @SafeParcelable.Field(id=4)
    public final AdSize adSlotConfig;

    @SafeParcelable.Field(id=5)
    public final String adUnitId;

    @SafeParcelable.Field(id=6)
    public final ApplicationInfo appInfo;

    @SafeParcelable.Field(id=7)
    public final PackageInfo packageInfo;

    @SafeParcelable.Field(id=8)
    public final String appVersion;

    @SafeParcelable.Field(id=9)
    public final String packageName;

    @SafeParcelable.Field(id=10)
    public final String requestId;

    @SafeParcelable.Field(id=11)
    public final ConfigSource locationInfo;

    @SafeParcelable.Field(id=12)
    public final Bundle deviceExtras;

    @SafeParcelable.Field(id=13)
    public final int mediationType;

    /**
     * Kept exactly as passed and may be null, unlike categories and excludedTags; it is written as
     * a string list, so every element has to be a String.
     */
    @SafeParcelable.Field(id=14)
    public final List testDeviceIds;

    @SafeParcelable.Field(id=15)
    public final Bundle appSettings;

    @SafeParcelable.Field(id=16)
    public final boolean manualMode;

    /**
     * Id 17 is never assigned. The ids here skip 17, 22 to 24, 32, 38 and 62, and a skipped id
     * should stay unused so readers of different builds never read one field's value as another's.
     */
    @SafeParcelable.Field(id=18)
    public final int screenWidth;

    @SafeParcelable.Field(id=19)
    public final int screenHeight;

    @SafeParcelable.Field(id=20)
    public final float density;

    @SafeParcelable.Field(id=21)
    public final String language;

    @SafeParcelable.Field(id=25)
    public final long timestampMillis;

    @SafeParcelable.Field(id=26)
    public final String connectionType;

    /**
     * Never null after construction: a null argument becomes an empty list and anything else a
     * read-only view, so callers can iterate it without a null check.
     */
    @SafeParcelable.Field(id=27)
    public final List categories;

    @SafeParcelable.Field(id=28)
    public final String sourceUrl;

    @SafeParcelable.Field(id=29)
    public final ContentInfo contentSettings;

    /**
     * Gets the same never-null, read-only handling as categories, and is written under id 30 as a
     * string list.
     */
    @SafeParcelable.Field(id=30)
    public final List excludedTags;

    @SafeParcelable.Field(id=31)
    public final long expirationTime;

    @SafeParcelable.Field(id=33)
    public final String appStoreUrl;

    @SafeParcelable.Field(id=34)
    public final float scale;

    /**
     * Declared under id 35, but the constructor receives it after isTesting (id 40); the creator
     * has to pass arguments in constructor order, not in id order.
     */
    @SafeParcelable.Field(id=35)
    public final int orientation;

    @SafeParcelable.Field(id=36)
    public final int adCount;

    @SafeParcelable.Field(id=37)
    public final boolean isPersonalized;

    @SafeParcelable.Field(id=39)
    public final String mediationAdapter;

    @SafeParcelable.Field(id=40)
    public final boolean isTesting;

    @SafeParcelable.Field(id=41)
    public final String requestSource;

    @SafeParcelable.Field(id=42)
    public final boolean enableGeo;

    @SafeParcelable.Field(id=43)
    public final int sdkVersionCode;

    @SafeParcelable.Field(id=44)
    public final Bundle mediationExtras;

    @SafeParcelable.Field(id=45)
    public final String uuid;

    @SafeParcelable.Field(id=46)
    public final GpsInfo gpsInfo;

    @SafeParcelable.Field(id=47)
    public final boolean forceLoad;

    @SafeParcelable.Field(id=48)
    public final Bundle pluginExtras;

    @SafeParcelable.Field(id=49)
    public final String userId;

    @SafeParcelable.Field(id=50)
    public final String searchQuery;

    @SafeParcelable.Field(id=51)
    public final String carrierName;

    @SafeParcelable.Field(id=52)
    public final boolean isTablet;

    /**
     * Written with writeIntegerList, unlike the other lists, so its elements have to be Integer
     * objects; a String element would throw ClassCastException while the parcel is being written,
     * and the creator must read id 53 back as integers for the value to round-trip.
     */
    @SafeParcelable.Field(id=53)
    public final List keywords;

    @SafeParcelable.Field(id=54)
    public final String referrer;

    @SafeParcelable.Field(id=55)
    public final List blockedUrls;

    @SafeParcelable.Field(id=56)
    public final int maxAdWidth;

    @SafeParcelable.Field(id=57)
    public final boolean isDebug;

    @SafeParcelable.Field(id=58)
    public final boolean allowCookies;

    @SafeParcelable.Field(id=59)
    public final boolean useRichMedia;

    /**
     * Typed as ArrayList rather than List, yet written through the same string-list path as the
     * List fields, so its elements must be Strings too.
     */
    @SafeParcelable.Field(id=60)
    public final ArrayList adUnitIds;

    @SafeParcelable.Field(id=61)
    public final String buildType;

    @SafeParcelable.Field(id=63)
    public final InstreamAdConfiguration consentInfo;

    @SafeParcelable.Field(id=64)
    public final String consentString;

    @SafeParcelable.Field(id=65)
    public final Bundle debugExtras;


    /**
     * Assigns each argument to the field with the same id and performs no validation. Only
     * categories and excludedTags are normalised; every other reference keeps the caller's object,
     * including mutable bundles, so later changes the caller makes to them are visible through
     * this instance.
     */
    @SafeParcelable.Constructor
    public AdRequestInfo3(
            @SafeParcelable.Param(id=1) final int requestVersion,
            @SafeParcelable.Param(id=2) final Bundle extras,
            @SafeParcelable.Param(id=3) final AdRequestParcel2 requestConfig,
            @SafeParcelable.Param(id=4) final AdSize adSlotConfig,
            @SafeParcelable.Param(id=5) final String adUnitId,
            @SafeParcelable.Param(id=6) final ApplicationInfo appInfo,
            @SafeParcelable.Param(id=7) final PackageInfo packageInfo,
            @SafeParcelable.Param(id=8) final String appVersion,
            @SafeParcelable.Param(id=9) final String packageName,
            @SafeParcelable.Param(id=10) final String requestId,

            @SafeParcelable.Param(id=11) final ConfigSource locationInfo,
            @SafeParcelable.Param(id=12) final Bundle deviceExtras,
            @SafeParcelable.Param(id=13) final int mediationType,
            @SafeParcelable.Param(id=14) final List testDeviceIds,
            @SafeParcelable.Param(id=15) final Bundle appSettings,
            @SafeParcelable.Param(id=16) final boolean manualMode,
            @SafeParcelable.Param(id=18) final int screenWidth,
            @SafeParcelable.Param(id=19) final int screenHeight,
            @SafeParcelable.Param(id=20) final float density,
            @SafeParcelable.Param(id=21) final String language,

            @SafeParcelable.Param(id=25) final long timestampMillis,
            @SafeParcelable.Param(id=26) final String connectionType,
            @SafeParcelable.Param(id=27) final List categories,
            @SafeParcelable.Param(id=28) final String sourceUrl,
            @SafeParcelable.Param(id=29) final ContentInfo contentSettings,
            @SafeParcelable.Param(id=30) final List excludedTags,
            @SafeParcelable.Param(id=31) final long expirationTime,
            @SafeParcelable.Param(id=33) final String appStoreUrl,
            @SafeParcelable.Param(id=34) final float scale,
            @SafeParcelable.Param(id=40) final boolean isTesting,

            @SafeParcelable.Param(id=35) final int orientation,
            @SafeParcelable.Param(id=36) final int adCount,
            @SafeParcelable.Param(id=37) final boolean isPersonalized,
            @SafeParcelable.Param(id=39) final String mediationAdapter,
            @SafeParcelable.Param(id=41) final String requestSource,
            @SafeParcelable.Param(id=42) final boolean enableGeo,
            @SafeParcelable.Param(id=43) final int sdkVersionCode,
            @SafeParcelable.Param(id=44) final Bundle mediationExtras,
            @SafeParcelable.Param(id=45) final String uuid,
            @SafeParcelable.Param(id=46) final GpsInfo gpsInfo,

            @SafeParcelable.Param(id=47) final boolean forceLoad,
            @SafeParcelable.Param(id=48) final Bundle pluginExtras,
            @SafeParcelable.Param(id=49) final String userId,
            @SafeParcelable.Param(id=50) final String searchQuery,
            @SafeParcelable.Param(id=51) final String carrierName,
            @SafeParcelable.Param(id=52) final boolean isTablet,
            @SafeParcelable.Param(id=53) final List keywords,
            @SafeParcelable.Param(id=54) final String referrer,
            @SafeParcelable.Param(id=55) final List blockedUrls,
            @SafeParcelable.Param(id=56) final int maxAdWidth,

            @SafeParcelable.Param(id=57) final boolean isDebug,
            @SafeParcelable.Param(id=58) final boolean allowCookies,
            @SafeParcelable.Param(id=59) final boolean useRichMedia,
            @SafeParcelable.Param(id=60) final ArrayList adUnitIds,
            @SafeParcelable.Param(id=61) final String buildType,
            @SafeParcelable.Param(id=63) final InstreamAdConfiguration consentInfo,
            @SafeParcelable.Param(id=64) final String consentString,
            @SafeParcelable.Param(id=65) final Bundle debugExtras) {
        this.requestVersion = requestVersion;
        this.extras = extras;
        this.requestConfig = requestConfig;
        this.adSlotConfig = adSlotConfig;
        this.adUnitId = adUnitId;
        this.appInfo = appInfo;
        this.packageInfo = packageInfo;
        this.appVersion = appVersion;
        this.packageName = packageName;
        this.requestId = requestId;
        this.locationInfo = locationInfo;
        this.deviceExtras = deviceExtras;
        this.mediationType = mediationType;
        // Stored without wrapping, so this field can be null and is the caller's own list object.
        this.testDeviceIds = testDeviceIds;
        // Collections.unmodifiableList returns a view, not a copy: writes through this field throw
        // UnsupportedOperationException, yet later changes the caller makes to its own list still
        // show through.
        this.excludedTags = excludedTags == null ? Collections.emptyList()
                : Collections.unmodifiableList(excludedTags);
        this.appSettings = appSettings;
        this.manualMode = manualMode;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.density = density;
        this.language = language;
        this.timestampMillis = timestampMillis;
        this.connectionType = connectionType;
        // Same null-to-empty and read-only view handling as excludedTags, so this field is never
        // null.
        this.categories = categories == null ? Collections.emptyList()
                : Collections.unmodifiableList(categories);
        this.sourceUrl = sourceUrl;
        this.contentSettings = contentSettings;
        this.expirationTime = expirationTime;
        this.appStoreUrl = appStoreUrl;
        this.scale = scale;
        // Assigned in parameter position, between scale and orientation, which follows the
        // constructor's argument order rather than id order.
        this.isTesting = isTesting;
        this.orientation = orientation;
        this.adCount = adCount;
        this.isPersonalized = isPersonalized;
        this.mediationAdapter = mediationAdapter;
        this.requestSource = requestSource;
        this.enableGeo = enableGeo;
        this.sdkVersionCode = sdkVersionCode;
        this.mediationExtras = mediationExtras;
        this.uuid = uuid;
        this.gpsInfo = gpsInfo;
        this.forceLoad = forceLoad;
        this.pluginExtras = pluginExtras;
        this.userId = userId;
        this.searchQuery = searchQuery;
        this.carrierName = carrierName;
        this.isTablet = isTablet;
        this.keywords = keywords;
        this.referrer = referrer;
        this.blockedUrls = blockedUrls;
        this.maxAdWidth = maxAdWidth;
        this.isDebug = isDebug;
        this.allowCookies = allowCookies;
        this.useRichMedia = useRichMedia;
        this.adUnitIds = adUnitIds;
        this.buildType = buildType;
        this.consentInfo = consentInfo;
        this.consentString = consentString;
        this.debugExtras = debugExtras;
    }

    /**
     * Writes every field in ascending id order; flags are forwarded only to the nested
     * parcelables, because primitives, strings, lists and bundles take none.
     */
    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // beginObjectHeader reserves room for this object's length and returns the start position;
        // finishObjectHeader needs that position at the end to fill the length in. A reader uses
        // the length to skip the whole object, and per-field headers let it skip ids it does not
        // know.
        final int base = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest,1, requestVersion);
        SafeParcelWriter.writeBundle(dest,2, extras, false);
        SafeParcelWriter.writeParcelable(dest,3, requestConfig, flags, false);
        SafeParcelWriter.writeParcelable(dest,4, adSlotConfig, flags, false);
        SafeParcelWriter.writeString(dest,5, adUnitId, false);
        SafeParcelWriter.writeParcelable(dest,6, appInfo, flags, false);
        SafeParcelWriter.writeParcelable(dest,7, packageInfo, flags, false);
        SafeParcelWriter.writeString(dest,8, appVersion, false);
        SafeParcelWriter.writeString(dest,9, packageName, false);
        SafeParcelWriter.writeString(dest,10, requestId, false);
        SafeParcelWriter.writeParcelable(dest,11, locationInfo, flags, false);
        SafeParcelWriter.writeBundle(dest,12, deviceExtras, false);
        SafeParcelWriter.writeInt(dest,13, mediationType);
        // With the null flag false, a null list is skipped just as a null string is.
        SafeParcelWriter.writeStringList(dest,14, testDeviceIds, false);
        SafeParcelWriter.writeBundle(dest,15, appSettings, false);
        SafeParcelWriter.writeBoolean(dest,16,manualMode);
        SafeParcelWriter.writeInt(dest,18, screenWidth);
        SafeParcelWriter.writeInt(dest,19, screenHeight);
        SafeParcelWriter.writeFloat(dest,20, density);
        SafeParcelWriter.writeString(dest,21, language, false);
        SafeParcelWriter.writeLong(dest,25, timestampMillis);
        SafeParcelWriter.writeString(dest,26, connectionType, false);
        SafeParcelWriter.writeStringList(dest,27, categories, false);
        SafeParcelWriter.writeString(dest,28, sourceUrl, false);
        SafeParcelWriter.writeParcelable(dest,29, contentSettings, flags, false);
        SafeParcelWriter.writeStringList(dest,30, excludedTags, false);
        SafeParcelWriter.writeLong(dest,31, expirationTime);
        SafeParcelWriter.writeString(dest,33, appStoreUrl, false);
        SafeParcelWriter.writeFloat(dest,34, scale);
        SafeParcelWriter.writeInt(dest,35, orientation);
        SafeParcelWriter.writeInt(dest,36, adCount);
        SafeParcelWriter.writeBoolean(dest,37, isPersonalized);
        SafeParcelWriter.writeString(dest,39, mediationAdapter, false);
        SafeParcelWriter.writeBoolean(dest,40, isTesting);
        SafeParcelWriter.writeString(dest,41, requestSource, false);
        SafeParcelWriter.writeBoolean(dest,42, enableGeo);
        SafeParcelWriter.writeInt(dest,43, sdkVersionCode);
        SafeParcelWriter.writeBundle(dest,44, mediationExtras, false);
        SafeParcelWriter.writeString(dest,45, uuid, false);
        SafeParcelWriter.writeParcelable(dest,46, gpsInfo, flags, false);
        SafeParcelWriter.writeBoolean(dest,47, forceLoad);
        SafeParcelWriter.writeBundle(dest,48, pluginExtras, false);
        SafeParcelWriter.writeString(dest,49, userId, false);
        SafeParcelWriter.writeString(dest,50, searchQuery, false);
        SafeParcelWriter.writeString(dest,51, carrierName, false);
        SafeParcelWriter.writeBoolean(dest,52, isTablet);
        SafeParcelWriter.writeIntegerList(dest,53, keywords, false);
        SafeParcelWriter.writeString(dest,54, referrer, false);
        SafeParcelWriter.writeStringList(dest,55, blockedUrls, false);
        SafeParcelWriter.writeInt(dest,56, maxAdWidth);
        SafeParcelWriter.writeBoolean(dest,57, isDebug);
        SafeParcelWriter.writeBoolean(dest,58, allowCookies);
        SafeParcelWriter.writeBoolean(dest,59, useRichMedia);
        // The ArrayList field goes through writeStringList like the plain List fields.
        SafeParcelWriter.writeStringList(dest,60, adUnitIds, false);
        SafeParcelWriter.writeString(dest,61, buildType, false);
        SafeParcelWriter.writeParcelable(dest,63, consentInfo, flags, false);
        SafeParcelWriter.writeString(dest,64, consentString, false);
        SafeParcelWriter.writeBundle(dest,65, debugExtras, false);
        // Fills in the length reserved at the start; without this call the header would hold no
        // valid size and reading the object back would fail.
        SafeParcelWriter.finishObjectHeader(dest, base);
    }
}
