/*
 * Wraps one Bundle and writes it as the parcel's only value. The creator reads it back with this
 * class's class loader, so classes stored in the bundle can be resolved.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The saved state of one back stack entry, written into and read from a parcel. */
public final class Card implements Parcelable {
    public static final Parcelable.Creator<Card> CREATOR = new Parcelable.Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel source) {
            return new Card(source.readBundle(Card.class.getClassLoader()));
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };

    public final Bundle state;

    public Card(Bundle state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(state);
    }
}
