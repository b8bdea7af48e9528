/*
 * A tree node with a type code and a timestamp that holds two untyped lists, one of leaves and one
 * of child nodes. Both lookup methods scan their list in order and return the first entry whose
 * type equals the argument, or null when none does.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BoxNode extends Box {

  public final long timestamp;
  public final List leaves;
  public final List containers;

  public BoxNode(int type, long timestamp) {
    super(type);
    this.timestamp = timestamp;
    leaves = new ArrayList();
    containers = new ArrayList();
  }

  /**
   * Every element of containers must be a BoxNode, or the cast throws ClassCastException.
   */
  public BoxNode getContainer(int container) {
    int size = containers.size();
    for (int i = 0; i < size; ++i) {
      BoxNode boxContainer = (BoxNode) containers.get(i);
      if (boxContainer.type == container) {
        return boxContainer;
      }
    }

    return null;
  }

  @Override
  public String toString() {
    return "" + Box.getTypeName(this.type) + " leaves: "
            + Arrays.toString(this.leaves.toArray()) + " containers: "
            + Arrays.toString(this.containers.toArray());
  }

  public Leaf getLeaf(int leaf) {
    int size = leaves.size();
    for (int i = 0; i < size; ++i) {
      Leaf boxLeaf = (Leaf) leaves.get(i);
      if (boxLeaf.type == leaf) {
        return boxLeaf;
      }
    }

    return null;
  }
}
