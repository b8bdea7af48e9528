/*
 * Parcelable snapshot of fragment-manager state: fragment states, string lists, a Card array, an
 * int, a pending string, tags, bundles and back-stack states. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a parcel stores values only by
 * position. CREATOR lets the framework rebuild instances through that constructor.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

@SuppressLint({"BanParcelableUsage"})
public final class ParcelableState implements Parcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public ParcelableState createFromParcel(Parcel parcel) {
            return new ParcelableState(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ParcelableState[] newArray(int i) {
            return new ParcelableState[i];
        }
    };
    public ArrayList<FragmentState> achievements;
    public ArrayList<String> bundles;
    public Card[] cards;
    public int keys;
    // label, tags and pendingItems have defaults only for the no-arg constructor. The Parcel
    // constructor overwrites all three with whatever was read, which can be null if null was
    // written.
    public ArrayList<Bundle> label = new ArrayList<>();
    public String pendingItems = null;
    public ArrayList<String> tags = new ArrayList<>();
    public ArrayList<FragmentManager.BackStackState> values;

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returning 0 declares that no special objects such as file descriptors are included.
        return 0;
    }

    public ParcelableState() {
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is achievements, bundles, cards, keys, pendingItems, tags, label, values,
        // mirrored read for read below. Adding a field on one side only shifts every later read.
        parcel.writeTypedList(this.achievements);
        parcel.writeStringList(this.bundles);
        // The flags are passed through to each Card, which is read back with Card.CREATOR.
        parcel.writeTypedArray(this.cards, i);
        parcel.writeInt(this.keys);
        parcel.writeString(this.pendingItems);
        parcel.writeStringList(this.tags);
        parcel.writeTypedList(this.label);
        parcel.writeTypedList(this.values);
    }

    public ParcelableState(Parcel parcel) {
        this.achievements = parcel.createTypedArrayList(FragmentState.CREATOR);
        this.bundles = parcel.createStringArrayList();
        this.cards = (Card[]) parcel.createTypedArray(Card.CREATOR);
        this.keys = parcel.readInt();
        this.pendingItems = parcel.readString();
        this.tags = parcel.createStringArrayList();
        this.label = parcel.createTypedArrayList(Bundle.CREATOR);
        this.values = parcel.createTypedArrayList(FragmentManager.BackStackState.CREATOR);
    }
}
