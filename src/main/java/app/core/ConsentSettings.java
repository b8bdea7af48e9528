/*
 * Holds a three-way consent value (granted, denied or unset) for each ConsentType in an EnumMap,
 * and converts it to and from bundles and compact strings. Bundle values go through parse, which
 * accepts only "granted" and "denied". fromString reads one character per ordered type after a
 * two-character prefix, and toCompactString writes the same layout behind "G1". mergeWith fills
 * unset entries from another instance, intersect lets a denial win, and isStricterThan looks for
 * newly denied types. equals and hashCode compare through toCode, so unset, granted and denied
 * become 0, 1 and 2.
 */
package app.core;

import android.os.Bundle;

import java.util.EnumMap;

public final class ConsentSettings {
    /**
     * Returned by every fromBundle(null) call, so any change to its public map would be seen by
     * all of those callers.
     */
    public static final ConsentSettings EMPTY = new ConsentSettings(null, null);
    /**
     * A type can be absent from this map or present with a null value. get reads both as unset,
     * but keySet and values include only the present entries.
     */
    public final EnumMap storages = new EnumMap(ConsentType.class);

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage) {
        this.storages.put(ConsentType.AD_STORAGE, adStorage);
        this.storages.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
    }

    /**
     * Maps unset, granted and denied to 0, 1 and 2, so equals and hashCode can compare them as
     * ints.
     */
    public static final int toCode(Boolean settingType) {
        if (settingType == null) {
            return 0;
        }
        return settingType.booleanValue() ? 1 : 2;
    }

    /**
     * Only the exact lowercase words are recognised; "Granted" or "yes" returns null, the same as
     * a missing value.
     */
    public static Boolean parse(String str) {
        if (str == null) {
            return null;
        }
        if (str.equals("granted")) {
            return Boolean.TRUE;
        }
        if (str.equals("denied")) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * A null bundle yields EMPTY. Otherwise every type gets an entry, with missing keys and
     * unrecognised values stored as null.
     */
    public static ConsentSettings fromBundle(Bundle bundle) {
        if (bundle == null) {
            return EMPTY;
        }
        EnumMap enumMap = new EnumMap(ConsentType.class);
        for (ConsentType consentType : ConsentType.values()) {
            enumMap.put(consentType, parse(bundle.getString(consentType.key)));
        }
        return new ConsentSettings(enumMap);
    }

    public static ConsentSettings fromString(String str) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        if (str != null) {
            int i = 0;
            while (true) {
                ConsentType[] orderedTypes = ConsentType.ORDERED;
                if (i >= 2) {
                    break;
                }
                ConsentType consentType = orderedTypes[i];
                // Characters 0 and 1 are the prefix, so type i is read at index i + 2. For "G10-",
                // the first ordered type reads '0' (denied) and the second reads '-' (unset). A
                // string too short to reach the index leaves that type out of the map.
                int position = i + 2;
                // '1' is granted, '0' denied, any other character leaves the value unset.
                if (position < str.length()) {
                    char c = str.charAt(position);
                    Boolean value = null;
                    if (c == '0') {
                        value = Boolean.FALSE;
                    } else if (c == '1') {
                        value = Boolean.TRUE;
                    }
                    enumMap.put(consentType, value);
                }
                i++;
            }
        }
        return new ConsentSettings(enumMap);
    }

    /**
     * Returns the first value under a consent key that is neither "granted" nor "denied", or null
     * if there is none. The bundle must not be null here, unlike in fromBundle.
     */
    public static String findInvalidValue(Bundle bundle) {
        for (ConsentType consentType : ConsentType.values()) {
            if (bundle.containsKey(consentType.key)) {
                String value = bundle.getString(consentType.key);
                if (value != null && parse(value) == null) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * Keeps this instance's value per type and takes the other's only where this one is unset. For
     * example, {ad=null, analytics=false} merged with {ad=true, analytics=true} gives {ad=true,
     * analytics=false}.
     */
    public final ConsentSettings mergeWith(ConsentSettings consentSettings) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        for (ConsentType consentType : ConsentType.values()) {
            Boolean value = (Boolean) this.storages.get(consentType);
            if (value == null) {
                value = (Boolean) consentSettings.storages.get(consentType);
            }
            enumMap.put(consentType, value);
        }
        return new ConsentSettings(enumMap);
    }

    /**
     * An unset side yields the other side's value. When both are set, the result is granted only
     * if both are: true with false gives false, and null with false also gives false.
     */
    public final ConsentSettings intersect(ConsentSettings consentSettings) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        for (ConsentType consentType : ConsentType.values()) {
            Boolean value = (Boolean) this.storages.get(consentType);
            Boolean otherValue = (Boolean) consentSettings.storages.get(consentType);
            if (value == null) {
                value = otherValue;
            } else if (otherValue != null) {
                value = Boolean.valueOf(value.booleanValue() && otherValue.booleanValue());
            }
            enumMap.put(consentType, value);
        }
        return new ConsentSettings(enumMap);
    }

    /**
     * Unset counts as allowed; only an explicit false denies.
     */
    public final boolean isAllowed(ConsentType consentType) {
        Boolean value = (Boolean) this.storages.get(consentType);
        return value == null || value.booleanValue();
    }

    /**
     * Returns true as soon as one listed type is denied here but granted or unset in the other.
     */
    public final boolean isStricterThan(ConsentSettings consentSettings, ConsentType... consentTypes) {
        for (ConsentType consentType : consentTypes) {
            Boolean denied = Boolean.FALSE;
            Boolean value = (Boolean) this.storages.get(consentType);
            Boolean otherValue = (Boolean) consentSettings.storages.get(consentType);
            // Compares by reference with Boolean.FALSE, not by booleanValue.
            if (value == denied && otherValue != denied) {
                return true;
            }
        }
        return false;
    }

    public final boolean isStricterThanAll(ConsentSettings consentSettings) {
        // Checks only the types present as keys in this instance's map; a type never put here is
        // skipped.
        return isStricterThan(consentSettings, (ConsentType[]) this.storages.keySet().toArray(new ConsentType[0]));
    }

    /**
     * Writes "G1" and then one character per ordered type: '1' for granted, '0' for denied, '-'
     * for unset. A granted first type and an unset second type give "G11-", which fromString reads
     * back to the same values.
     */
    public final String toCompactString() {
        StringBuilder sb = new StringBuilder("G1");
        ConsentType[] orderedTypes = ConsentType.ORDERED;
        for (int i = 0; i < 2; i++) {
            ConsentType consentType = orderedTypes[i];
            Boolean value = (Boolean) this.storages.get(consentType);
            char c = '1';
            if (value != null) {
                if (true != value.booleanValue()) {
                    c = '0';
                }
            } else {
                c = '-';
            }
            sb.append(c);
        }
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ConsentSettings) {
            ConsentSettings consentSettings = (ConsentSettings) obj;
            for (ConsentType consentType : ConsentType.values()) {
                // Compares codes rather than the Boolean objects, so an absent entry and a null
                // entry are equal.
                if (toCode((Boolean) this.storages.get(consentType)) != toCode((Boolean) consentSettings.storages.get(consentType))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Starts at 17 and multiplies by 31 before adding each code. Codes 1 then 2 give
     * (17*31+1)*31+2 = 16370. Only present entries are folded in.
     */
    public final int hashCode() {
        EnumMap enumMap = this.storages;
        int i = 17;
        for (Object value : enumMap.values()) {
            i = (i * 31) + toCode((Boolean) value);
        }
        return i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("settings: ");
        ConsentType[] consentTypes = ConsentType.values();
        for (int i = 0; i < consentTypes.length; i++) {
            ConsentType consentType = consentTypes[i];
            if (i != 0) {
                sb.append(", ");
            }
            sb.append(consentType.name());
            sb.append("=");
            Boolean value = (Boolean) this.storages.get(consentType);
            String str = "uninitialized";
            if (value != null) {
                str = true != value.booleanValue() ? "denied" : "granted";
            }
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * Copies the given map's entries; types absent from it stay absent rather than becoming null.
     */
    public ConsentSettings(EnumMap enumMap) {
        this.storages.putAll(enumMap);
    }

    /**
     * Inclusive check: a value equal to the limit passes.
     */
    public static boolean isAtMost(int i, int limit) {
        return i <= limit;
    }
}
