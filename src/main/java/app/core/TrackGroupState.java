/*
 * Value object for a track group with per-track type codes and selection flags, compared by
 * content. The arrays are cloned on construction, so later changes to the caller's arrays do not
 * alter it.
 */
package app.core;

import java.util.Arrays;

public final class TrackGroupState {

  public final boolean[] selected;

  public final TrackFormats trackGroup;

  public final int[] trackTypes;

  public final int version;

  static {
    Integer.toString(0, 36);
    Integer.toString(1, 36);
    Integer.toString(3, 36);
    Integer.toString(4, 36);
  }

  public TrackGroupState(TrackFormats trackFormats, int[] types, boolean[] selectedFlags) {
    this.version = 1;
    this.trackGroup = trackFormats;
    this.trackTypes = types.clone();
    this.selected = selectedFlags.clone();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Exact class match, so a subclass instance is never equal to this one.
    if (obj == null || TrackGroupState.class != obj.getClass()) {
      return false;
    }
    TrackGroupState trackGroupState = (TrackGroupState) obj;
    return this.trackGroup.equals(trackGroupState.trackGroup) && Arrays.equals(this.trackTypes, trackGroupState.trackTypes) && Arrays.equals(this.selected, trackGroupState.selected);
  }

  @Override
  public final int hashCode() {
    // 961 is 31 squared, so the result equals (group*31 + types)*31 + selected. The version is
    // left out, matching equals.
    return (((this.trackGroup.hashCode() * 961) + Arrays.hashCode(this.trackTypes)) * 31) + Arrays.hashCode(this.selected);
  }
}
