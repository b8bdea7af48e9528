package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Maintains three parallel lists in sorted order. Entries are compared first by the
 * primary value, then by the secondary value.
 */
public final class SortedInsertList {

  public final List names;
  public final List secondaryValues;
  public final List primaryValues;

  /**
   * Creates a new {@code SortedInsertList} with three initially empty parallel lists.
   */
  public SortedInsertList() {
    this.names = new ArrayList();
    this.secondaryValues = new ArrayList();
    this.primaryValues = new ArrayList();
  }

  /**
   * Inserts the specified {@code name}, {@code primaryValue}, and {@code secondaryValue}
   * into their parallel lists, keeping them ordered first by 'primaryValue', then by
   * 'secondaryValue'.
   */
  public final SortedInsertList insert(String name, double primaryValue, double secondaryValue) {
    // Scans for the first entry that sorts after the new one. Ties go after existing entries. For
    // example, inserting (2,4) into (1,5),(2,3),(2,7) lands at index 2.
    int newIndex = 0;
    while (newIndex < this.names.size()) {
      double pri = (Double) this.primaryValues.get(newIndex);
      double sec = (Double) this.secondaryValues.get(newIndex);
      // A NaN primary fails both comparisons, so it always goes to the end.
      if (primaryValue < pri || pri == primaryValue && secondaryValue < sec) {
        break;
      }
      newIndex++;
    }
    // All three lists are written at the same index to keep them parallel.
    this.names.add(newIndex, name);
    this.primaryValues.add(newIndex, Double.valueOf(primaryValue));
    this.secondaryValues.add(newIndex, Double.valueOf(secondaryValue));
    return this;
  }
}
