/*
 * Holds an ordered list of groups, each a priority plus its own copy of the string values passed
 * in.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class GroupList implements AppDataSource {
  public final ArrayList<Group> groups = new ArrayList<>();

  /**
   * Represents a group of values.
   */
  public static class Group {
    public final int priority;
    public final ArrayList<String> values = new ArrayList<>();

    public Group(int priority, List<String> values) {
      this.priority = priority;
      this.values.addAll(values);
    }
  }

}
