/*
 * The Parcelable creator for CommentFrame: createFromParcel hands the parcel to CommentFrame's
 * constructor, and newArray makes an empty typed array.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a {@link CommentFrame} from a parcel. */
public final class CommentFrameCreator implements Parcelable.Creator<CommentFrame> {
    @Override
    public CommentFrame createFromParcel(Parcel in) {
        return new CommentFrame(in);
    }

    @Override
    public CommentFrame[] newArray(int size) {
        return new CommentFrame[size];
    }
}
