/*
 * Parcelable value holding an ad error's domain, description and extra text, with the base item's
 * text fixed to the same literal in both constructors. Equality and hashing cover all three
 * fields, while toString prints only the base text, domain and description. writeToParcel and the
 * Parcel constructor must keep the same field order, domain then description then extra, or an
 * object read back gets its fields swapped.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdErrorInfo extends StringBackedItem {
    public static final Parcelable.Creator<AdErrorInfo> CREATOR = new ParcelableFactory();
    public final String description;
    public final String domain;
    public final String extra;

    public AdErrorInfo(String domain, String description, String extra) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.extra = extra;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AdErrorInfo.class == obj.getClass()) {
            AdErrorInfo adErrorInfo = (AdErrorInfo) obj;
            if (!ArrayUtils3.areEqual(this.description, adErrorInfo.description) || !ArrayUtils3.areEqual(this.domain, adErrorInfo.domain) || !ArrayUtils3.areEqual(this.extra, adErrorInfo.extra)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String domain = this.domain;
        int i = 0;
        // Standard 31-multiplier hash with null fields counted as 0; with all three null it is
        // (527 * 31) * 31 = 506447.
        int hashCode = ((((domain != null ? domain.hashCode() : 0) + 527) * 31) + (this.description != null ? this.description.hashCode() : 0)) * 31;
        if (this.extra != null) {
            i = this.extra.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        String text = this.text;
        String domain = this.domain;
        String description = this.description;
        return new StringBuilder(String.valueOf(text).length() + 40 + String.valueOf(domain).length() + String.valueOf(description).length()).append(text).append(": domain=").append(domain).append(", description=").append(description).toString();
    }

    /**
     * The base text is not written; the reading constructor restores it from the literal.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.domain);
        parcel.writeString(this.description);
        parcel.writeString(this.extra);
    }

    public AdErrorInfo(Parcel parcel) {
        super("----");
        this.domain = parcel.readString();
        this.description = parcel.readString();
        this.extra = parcel.readString();
    }
}
