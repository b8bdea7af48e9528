/*
 * Rebuilds an AdRequestInfo3 from a SafeParcel-encoded Parcel. createFromParcel walks the tagged
 * fields between the object header and its end offset. For each field it picks the typed reader by
 * field id and keeps the value in a local. After the loop it checks that reading stopped exactly
 * at the end offset and passes every local to the AdRequestInfo3 constructor. Fields may come in
 * any order and any may be missing, so each local starts at null, zero or false. newArray gives
 * the typed array that Parcelable needs for arrays of this type.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Holds no state, so one instance can serve every unmarshal.
 */
public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute offset where this object's fields end;
        // the loop below must not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for fields absent from the parcel: references stay null, numbers zero and flags
        // false, and they reach the constructor unchanged.
        long startTimeMillis = 0L;
        long endTimeMillis = 0L;
        Bundle requestBundle = null;
        AdRequestParcel2 requestParcel = null;
        AdSize adSize = null;
        String podId = null;
        ApplicationInfo appInfo = null;
        PackageInfo packageInfo = null;
        String appKey = null;
        String systemState = null;
        String authToken = null;
        ConfigSource configSource = null;
        Bundle muteOptions = null;
        ArrayList<String> formatIds = null;
        Bundle extras = null;
        String uiLocation = null;
        String playthroughCloseBehavior = null;
        ArrayList<String> nonPersonalizedOptions = null;
        String filterMode = null;
        ContentInfo contentInfo = null;
        ArrayList<String> availableNetworks = null;
        String audioPlaybackType = null;
        String nativeAdViewBinderType = null;
        String backgroundSourceOverride = null;
        Bundle experiments = null;
        String preloadId = null;
        GpsInfo blind = null;
        Bundle privacyConfig = null;
        String telephonyManagerData = null;
        String userApiLevel = null;
        String user = null;
        ArrayList<Integer> availablePermissions = null;
        String osFeatures = null;
        ArrayList<String> regionCodes = null;
        ArrayList<String> postPayloadFeatures = null;
        String telephonyFeatures = null;
        InstreamAdConfiguration configContent = null;
        String streamingNetworkType = null;
        Bundle platformConfig = null;
        int buildNumber = 0;
        int buildVersion = 0;
        boolean isAdFormatAllowed = false;
        int modulePackageVersion = 0;
        int versionCode = 0;
        float paddingBottom = 0.0f;
        float paddingTop = 0.0f;
        boolean didWorkerExist = false;
        int nativeViewType = 0;
        int adLayerType = 0;
        boolean isArmModule = false;
        boolean testMode = false;
        int timeoutSeconds = 0;
        boolean forceRefresh = false;
        boolean hasConsent = false;
        // Example: a parcel holding only field 1 = 7 and field 5 = "x" leaves the loop with
        // buildNumber 7 and podId "x", and every other argument keeps its default.
        int retryCount = 0;
        boolean isOffline = false;
        boolean isLowRam = false;
        boolean isSandbox = false;
        // Each pass consumes one field, its header and then its payload, so dataPosition moves
        // toward end. An empty object skips the loop and yields an AdRequestInfo3 built only from
        // defaults.
        while (parcel.dataPosition() < end) {
            // The header packs the field id with the payload size; getFieldId extracts the id that
            // selects the reader.
            int readHeader = SafeParcelReader.readHeader(parcel);
            // The ids have gaps: 17, 22 to 24, 32, 38 and 62 have no case, and like any id above
            // 65 they go to the default branch. If an id repeats, the later value overwrites the
            // earlier one.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    // Each id must be read with the type its writer used; fixed-size readers such
                    // as readInt check the declared size and throw on a mismatch.
                    buildNumber = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    requestBundle = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                case 3:
                    requestParcel = SafeParcelReader.createParcelable(parcel, readHeader, AdRequestParcel2.CREATOR);
                    break;
                case 4:
                    adSize = SafeParcelReader.createParcelable(parcel, readHeader, AdSize.CREATOR);
                    break;
                case 5:
                    podId = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    appInfo = SafeParcelReader.createParcelable(parcel, readHeader, ApplicationInfo.CREATOR);
                    break;
                case 7:
                    packageInfo = SafeParcelReader.createParcelable(parcel, readHeader, PackageInfo.CREATOR);
                    break;
                case 8:
                    appKey = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 9:
                    systemState = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 10:
                    authToken = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 11:
                    configSource = SafeParcelReader.createParcelable(parcel, readHeader, ConfigSource.CREATOR);
                    break;
                case 12:
                    muteOptions = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                case 13:
                    buildVersion = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 14:
                    formatIds = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 15:
                    extras = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                case 16:
                    isAdFormatAllowed = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 18:
                    modulePackageVersion = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 19:
                    versionCode = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 20:
                    // paddingBottom (id 20) and paddingTop (id 34) are separate float fields. Keep
                    // each id tied to its own local, because the constructor takes them by
                    // position.
                    paddingBottom = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 21:
                    uiLocation = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 25:
                    // Ids do not follow constructor order. startTimeMillis is id 25 but the 21st
                    // constructor argument, and endTimeMillis (id 31) comes right after
                    // availableNetworks. Map by id here and by position in the call below.
                    startTimeMillis = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 26:
                    playthroughCloseBehavior = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 27:
                    nonPersonalizedOptions = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 28:
                    filterMode = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 29:
                    contentInfo = SafeParcelReader.createParcelable(parcel, readHeader, ContentInfo.CREATOR);
                    break;
                case 30:
                    availableNetworks = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 31:
                    endTimeMillis = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 33:
                    audioPlaybackType = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 34:
                    paddingTop = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 35:
                    nativeViewType = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 36:
                    adLayerType = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 37:
                    isArmModule = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 39:
                    nativeAdViewBinderType = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 40:
                    // didWorkerExist is id 40, yet in the constructor call it sits between
                    // paddingTop and nativeViewType, ahead of ids 35 to 37.
                    didWorkerExist = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 41:
                    backgroundSourceOverride = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 42:
                    testMode = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 43:
                    // timeoutSeconds stays 0 when id 43 is absent; nothing here checks the range
                    // of it or of the other ints.
                    timeoutSeconds = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 44:
                    experiments = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                case 45:
                    preloadId = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 46:
                    // Id 46 is read as a GpsInfo into the local blind, which the constructor takes
                    // right after preloadId.
                    blind = SafeParcelReader.createParcelable(parcel, readHeader, GpsInfo.CREATOR);
                    break;
                case 47:
                    forceRefresh = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 48:
                    privacyConfig = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                case 49:
                    telephonyManagerData = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 50:
                    userApiLevel = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 51:
                    user = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 52:
                    hasConsent = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 53:
                    // This is the only integer-list reader here; the other list ids (14, 27, 30,
                    // 55, 60) are read as string lists.
                    availablePermissions = SafeParcelReader.createIntegerList(parcel, readHeader);
                    break;
                case 54:
                    osFeatures = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 55:
                    regionCodes = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 56:
                    retryCount = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 57:
                    isOffline = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 58:
                    isLowRam = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 59:
                    isSandbox = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 60:
                    postPayloadFeatures = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 61:
                    telephonyFeatures = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 63:
                    configContent = SafeParcelReader.createParcelable(parcel, readHeader, InstreamAdConfiguration.CREATOR);
                    break;
                case 64:
                    streamingNetworkType = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 65:
                    platformConfig = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped by their declared size, so a parcel with extra
                    // fields still parses; those values are dropped.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if the loop stopped anywhere but end, which catches a field whose payload ran
        // past the object's bounds.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are positional and must match the AdRequestInfo3 constructor exactly. Many
        // neighbouring arguments share a type (String, Bundle, boolean, int), so a swap would
        // compile and silently assign values to the wrong fields.
        return new AdRequestInfo3(buildNumber, requestBundle, requestParcel, adSize, podId, appInfo, packageInfo, appKey, systemState, authToken, configSource, muteOptions, buildVersion, formatIds, extras, isAdFormatAllowed, modulePackageVersion, versionCode, paddingBottom, uiLocation,
                startTimeMillis, playthroughCloseBehavior, nonPersonalizedOptions, filterMode, contentInfo, availableNetworks, endTimeMillis, audioPlaybackType, paddingTop, didWorkerExist, nativeViewType, adLayerType, isArmModule, nativeAdViewBinderType, backgroundSourceOverride, testMode, timeoutSeconds, experiments, preloadId, blind, forceRefresh, privacyConfig,
                telephonyManagerData, userApiLevel, user, hasConsent, availablePermissions, osFeatures, regionCodes, retryCount, isOffline, isLowRam, isSandbox, postPayloadFeatures, telephonyFeatures, configContent, streamingNetworkType, platformConfig);
    }

    /**
     * Returns a typed, all-null array of length i, as Parcelable.Creator requires for
     * unmarshalling arrays of this type.
     */
    @Override
    public final Object[] newArray(int i) {
        return new AdRequestInfo3[i];
    }
}
