/*
 * Parcelable entries, each copying what it holds into a caller's builder.
 */
package app.core;

import android.os.Parcelable;

/** One entry of media metadata; it adds what it knows to a media metadata builder. */
public interface MetadataEntry extends Parcelable {
    void populateMetadata(MediaMetadataBuilder builder);
}
