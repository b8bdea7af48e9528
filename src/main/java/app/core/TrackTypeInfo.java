/*
 * Wraps a list of track groups and answers whether a selected track of a given type is present.
 * The constructor passes the given list through PipelineList.copyOf. Equality and hashing depend
 * only on that list.
 */
package app.core;

import java.util.List;

/** Contains the track information. */
public final class TrackTypeInfo {

  /** An empty {@link TrackTypeInfo}. */
  public static final TrackTypeInfo EMPTY = new TrackTypeInfo(ImmutableArrayList3.EMPTY);

  public final PipelineList trackGroups;

  static {
    Integer.toString(0, 36);
  }

  /**
   * @param trackGroups The groups.
   */
  public TrackTypeInfo(List trackGroups) {
    this.trackGroups = PipelineList.copyOf(trackGroups);
  }

  /** Returns whether a group with a selected track has the specified type. */
  public final boolean hasTrackType(int trackType) {
    // A group counts only if some entry of its selected array is true and its formatType equals
    // trackType. E.g. selected {false,true} with formatType 2 matches trackType 2, while an
    // all-false array never matches, and an empty list returns false.
    for (int i = 0; i < trackGroups.size(); i++) {
      TrackGroupState trackGroupInfo = (TrackGroupState) trackGroups.get(i);
      boolean[] trackSelected = trackGroupInfo.selected;
      boolean isSelected = false;
      for (int j = 0; j < trackSelected.length; j++) {
        if (trackSelected[j]) {
          isSelected = true;
          break;
        }
      }
      if (isSelected && trackGroupInfo.trackGroup.formatType == trackType) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TrackTypeInfo other = (TrackTypeInfo) o;
    return trackGroups.equals(other.trackGroups);
  }

  @Override
  public int hashCode() {
    return trackGroups.hashCode();
  }
}
