package app.core;

// Base class for tracking range information.
public class RangeTracker {

  // The current range.
  public int lowerBound;
  public int upperBound;

  // The last range we saw.
  public int newLower;
  public int newUpper;


  public int offset;
  public int scale;
  public boolean reversed;
  public boolean initialized;

  public RangeTracker() {
    // Zeroes every field, then the next line marks the last-seen values as unset.
    newLower = lowerBound = newUpper = upperBound = 0;
    // Integer.MIN_VALUE means "no value", which update() uses to keep an old bound.
    newLower = newUpper = Integer.MIN_VALUE;
    offset = scale = 0;
    reversed = initialized = false;
  }

  public void update(int _newLower, int _newUpper) {
    // The raw values are recorded, sentinel included, even when a bound keeps its old value.
    newLower = _newLower;
    newUpper = _newUpper;
    initialized = true;

    // When reversed, the new upper value becomes the lower bound and the new lower value becomes
    // the upper bound.
    if (reversed) {
      // _newUpper may be Integer.MIN_VALUE, in which case we keep the old lower bound.
      if (_newUpper != Integer.MIN_VALUE) {
        lowerBound = _newUpper;
      }

      // Also for newLower.
      if (_newLower != Integer.MIN_VALUE) {
        upperBound = _newLower;
      }
    } else {
      // _newLower may be Integer.MIN_VALUE, in which case we keep the old lower bound.
      if (_newLower != Integer.MIN_VALUE) {
        lowerBound = _newLower;
      }

      // Also for newUpper.
      if (_newUpper != Integer.MIN_VALUE) {
        upperBound = _newUpper;
      }
    }
  }

}
