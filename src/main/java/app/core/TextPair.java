/*
 * A final key/value text entry that reuses its parent's constructors, both for plain creation and
 * for unparceling through TextPairCreator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextPair extends TextMetadataEntry {
    public TextPair(String key, String value) {
        super(key, value);
    }

    public static final Parcelable.Creator<TextPair> CREATOR = new TextPairCreator();

    public TextPair(Parcel in) {
        super(in);
    }

}
