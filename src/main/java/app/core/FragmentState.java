/*
 * A Fragment's identity and flags in a form that can cross a Parcel. One constructor copies fields
 * from a live Fragment, writeToParcel serializes them, and CREATOR rebuilds an instance through
 * the Parcel constructor, which reads them back in the same order. savedFragmentState is the only
 * mutable field and the Fragment constructor does not set it, so it is written as null unless a
 * caller assigns it first. toString gives a compact debug form.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

@SuppressLint({"BanParcelableUsage"})
public final class FragmentState implements Parcelable {
    // The Android framework uses this to rebuild instances and typed arrays from parcels, so it
    // must stay public, static and named CREATOR.
    public static final Creator<FragmentState> CREATOR = new Creator<FragmentState>() {

        @Override // android.os.Parcelable.Creator
        public FragmentState createFromParcel(Parcel parcel) {
            return new FragmentState(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public FragmentState[] newArray(int size) {
            return new FragmentState[size];
        }
    };
    public final Bundle arguments;
    public final int containerId;
    public final String className;
    public final boolean detached;
    public final int fragmentId;
    public final boolean fromLayout;
    public final boolean hidden;
    // Ordinal of the Fragment's maximum lifecycle state, kept as an int so it can be written to a
    // parcel.
    public final int maxState;
    public final boolean removing;
    public final boolean retainInstance;
    // Not final and not assigned by the Fragment constructor, so it stays null there until set,
    // but it is still carried through parcels.
    public Bundle savedFragmentState;
    public final String tag;
    public final String who;

    // Returns 0 because none of the written values are special objects such as file descriptors.
    public int describeContents() {
        return 0;
    }

    public FragmentState(Fragment fragment) {
        this.className = fragment.getClass().getName();
        this.who = fragment.mWho;
        this.fromLayout = fragment.mFromLayout;
        this.fragmentId = fragment.mFragmentId;
        this.containerId = fragment.mContainerId;
        this.tag = fragment.mTag;
        this.retainInstance = fragment.mRetainInstance;
        this.removing = fragment.mRemoving;
        this.detached = fragment.mDetached;
        this.arguments = fragment.mArguments;
        this.hidden = fragment.mHidden;
        // Stores only the enum ordinal, so reordering the lifecycle enum would change how stored
        // values map back.
        this.maxState = fragment.mMaxState.ordinal();
    }

    public String toString() {
        // Presized to 128 characters to limit buffer regrowth while appending.
        StringBuilder sb = new StringBuilder(128);
        sb.append("FragmentState{");
        sb.append(this.className);
        sb.append(" (");
        sb.append(this.who);
        sb.append(")}:");
        if (this.fromLayout) {
            sb.append(" fromLayout");
        }
        // A zero container id is omitted; otherwise it is appended as hex, so 255 appends "ff".
        if (this.containerId != 0) {
            sb.append("");
            sb.append(Integer.toHexString(this.containerId));
        }
        String str = this.tag;
        // Null and empty tags are both skipped.
        if (str != null && !str.isEmpty()) {
            sb.append(" tag=");
            sb.append(this.tag);
        }
        if (this.retainInstance) {
            sb.append(" retainInstance");
        }
        if (this.removing) {
            sb.append(" removing");
        }
        if (this.detached) {
            sb.append(" detached");
        }
        if (this.hidden) {
            sb.append(" hidden");
        }
        return sb.toString();
    }

    // Parcels are read by position, so this order must match the Parcel constructor exactly;
    // booleans go out as 1 or 0.
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.className);
        parcel.writeString(this.who);
        parcel.writeInt(this.fromLayout ? 1 : 0);
        parcel.writeInt(this.fragmentId);
        parcel.writeInt(this.containerId);
        parcel.writeString(this.tag);
        parcel.writeInt(this.retainInstance ? 1 : 0);
        parcel.writeInt(this.removing ? 1 : 0);
        parcel.writeInt(this.detached ? 1 : 0);
        parcel.writeBundle(this.arguments);
        parcel.writeInt(this.hidden ? 1 : 0);
        parcel.writeBundle(this.savedFragmentState);
        parcel.writeInt(this.maxState);
    }

    // Reads fields in the order writeToParcel wrote them; any nonzero int reads as true.
    public FragmentState(Parcel parcel) {
        this.className = parcel.readString();
        this.who = parcel.readString();
        this.fromLayout = parcel.readInt() != 0;
        this.fragmentId = parcel.readInt();
        this.containerId = parcel.readInt();
        this.tag = parcel.readString();
        this.retainInstance = parcel.readInt() != 0;
        this.removing = parcel.readInt() != 0;
        this.detached = parcel.readInt() != 0;
        this.arguments = parcel.readBundle();
        this.hidden = parcel.readInt() != 0;
        this.savedFragmentState = parcel.readBundle();
        this.maxState = parcel.readInt();
    }
}
