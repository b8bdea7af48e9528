/*
 * Holds a fixed, non-empty selection of tracks from one track group. The constructor copies the
 * chosen formats, sorts them with FormatComparator.ORDER and then rebuilds trackIndices by
 * identity lookup, so position i in formats and in trackIndices refers to the same track. equals
 * and hashCode both go by group identity plus the index array.
 */
package app.core;

import java.util.Arrays;

public class FixedTrackSelection implements TrackSelection {
  public final int length;
  public final Format[] formats;
  public final TrackFormats trackGroup;
  public final int[] trackIndices;
  /**
   * Zero means not yet computed, so a hash that really is zero is recomputed on every call.
   */
  public int cachedHashCode;

  @Override
  public final int indexOf(int indexInTrackGroup) {
    for(int i = 0; i < this.length; ++i) {
      if(this.trackIndices[i] == indexInTrackGroup) {
        return i;
      }
    }

    return -1;
  }

  @Override
  public final int getSelectedIndexInTrackGroup(int index) {
    return this.trackIndices[index];
  }

  @Override
  public final boolean equals(Object obj) {
    boolean isEqual = true;
    if(this != obj) {
      if(obj != null && this.getClass() == obj.getClass()) {
        FixedTrackSelection track = (FixedTrackSelection) obj;
        if(this.trackGroup != track.trackGroup || !Arrays.equals(this.trackIndices, track.trackIndices)) {
          isEqual = false;
        }
      }
      else {
        isEqual = false;
      }
    }
    return isEqual;
  }

  public FixedTrackSelection(TrackFormats trackGroup, int[] tracks, int trackInvalidationReason) {

    int trackCount = tracks.length;
    Preconditions2.checkArgument(trackCount > 0);
    if(trackGroup == null) {
      throw new NullPointerException();
    }
    this.trackGroup = trackGroup;
    this.length = trackCount;
    this.formats = new Format[this.length];
    for(int index = 0; index < tracks.length; index++) {
      formats[index] = trackGroup.tracks[tracks[index]];
    }
    // Sorting reorders formats, so trackIndices is built afterwards from the sorted order rather
    // than copied from tracks; e.g. tracks {2, 0}, sorted so that group track 0 comes first, gives
    // trackIndices {0, 2}.
    Arrays.sort(this.formats, FormatComparator.ORDER);
    this.trackIndices = new int[this.length];
    for(int i = 0; i < this.length; i++) {
      Format format = formats[i];
      // position of the format within the track group, or -1
      int groupIndex = 0;
      while(true) {
        if(groupIndex >= trackGroup.tracks.length) {
          groupIndex = -1;
          break;
        }
        if(format == trackGroup.tracks[groupIndex]) {
          break;
        }
        groupIndex++;
      }
      this.trackIndices[i] = groupIndex;
    }
  }

  @Override
  public final Format getFormat(int index) {
    return this.formats[index];
  }

  @Override
  public final int hashCode() {
    if(this.cachedHashCode == 0) {
      // identityHashCode matches equals, which compares trackGroup by reference.
      this.cachedHashCode = 31 * System.identityHashCode(this.trackGroup) + Arrays.hashCode(this.trackIndices);
    }
    return this.cachedHashCode;
  }

  @Override
  public final TrackFormats getTrackGroup() {
    return this.trackGroup;
  }

  @Override
  public final int length() {
    return this.trackIndices.length;
  }

}
