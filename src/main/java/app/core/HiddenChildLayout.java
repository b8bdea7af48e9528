/*
 * When constraints are updated, marks hidden each non-null widget among the first widgetsCount
 * entries, and leaves null slots alone.
 */
package app.core;

public class HiddenChildLayout extends LayoutHelperWidget {

  public boolean hidden = false;

  @Override
  public void updateConstraints(ConstraintLayout2 container) {
    int cc = widgetsCount;
    ConstraintWidget[] children = widgets;
    for (int i = 0; i < cc; i++) {
      ConstraintWidget child = children[i];
      if (child != null ) {
        child.hidden = true;
      }
    }
  }
}
