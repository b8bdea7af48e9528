/*
 * Parcelable text item that also carries an optional title and URL. Equality, hashing and
 * parceling all use the same three fields in the same order: text, title, url.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class TitledUrl extends StringBackedItem {

    public static final Parcelable.Creator<TitledUrl> CREATOR = new TitledUrlCreator();

    final public String title;
    final public String url;

    public TitledUrl(String text, String title, String url) {
        super(text);
        this.title = title;
        this.url = url;
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Changing either order would mix up
     * the fields.
     */
    public TitledUrl(Parcel parcel) {
        super(parcel.readString());
        this.title = parcel.readString();
        this.url = parcel.readString(); 
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && TitledUrl.class == obj.getClass()) {
            TitledUrl item = (TitledUrl) obj;
            // text is compared by calling equals on it directly, so it must not be null. title and
            // url may be null.
            return text.equals(item.text)
                    && CommonUtils.areEqual(title, item.title)
                    && CommonUtils.areEqual(url, item.url);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Standard 17/31 combination with null fields counting as 0. For example, when all three
        // fields hash to 0, the result is (17*31)*31*31 = 506447.
        int res = 17;
        res = 31 * res + text.hashCode();
        res = 31 * res + (title != null ? title.hashCode() : 0);
        res = 31 * res + (url != null ? url.hashCode() : 0); 
        return res;
    }

    @Override
    public final String toString() {
        // The title is left out of the string form.
        return StringUtil.concat(text, ": url=", url);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(text);
        parcel.writeString(this.title); 
        parcel.writeString(url);
    }
}
