package app.core;

import android.os.Parcelable;

/** One entry of a media metadata list (a tag, a comment, a picture...). */
public interface TimedEntry extends Parcelable {
}
