/*
 * A layout helper that puts a zero-extent barrier on the outermost edge of the widgets it tracks.
 * mode picks the side: 0 left, 1 right, 2 top, 3 bottom. applyBarrier fixes the position directly
 * once every counted widget is resolved. addToSolver pins that fixed position if it can; otherwise
 * it adds inequalities that keep the barrier past each widget's edge, plus equalities that tie it
 * to the parent. measured records a direct result, and the next addToSolver uses it up.
 */
package app.core;

public class LayoutBarrier extends LayoutHelperWidget {
  /**
   * When true, invisible tracked widgets are counted too; the constructor sets it to true.
   */
  public boolean flexible;
  /**
   * The edge the barrier follows, from 0 to 3. It also indexes the anchors arrays, so the order
   * left, right, top, bottom matters.
   */
  public int mode;
  /**
   * Set when applyBarrier fixed the position. isResolved and isComplete report it, and addToSolver
   * clears it after using it.
   */
  public boolean measured;
  /**
   * Added to the extreme edge found, in both the direct path and the solver path.
   */
  public int margin;

  /**
   * Returns false, leaving everything unchanged, if there are no widgets or any counted widget is
   * not yet resolved (modes 0 and 1) or complete (modes 2 and 3).
   */
  public boolean applyBarrier() {
    int i2;
    WidgetAnchor.Type2 type = WidgetAnchor.Type2.LEFT;
    WidgetAnchor.Type2 type2 = WidgetAnchor.Type2.RIGHT;
    WidgetAnchor.Type2 type3 = WidgetAnchor.Type2.TOP;
    WidgetAnchor.Type2 type4 = WidgetAnchor.Type2.BOTTOM;
    int i3 = 0;
    // i serves as the all-ready flag; it stays 1 until a counted widget fails its check.
    int i = 1;
    int i4;
    // Every tracked widget must already be resolved along the barrier's axis
    for (int i5 = 0; i5 < widgetsCount; i5++) {
      ConstraintWidget constraintWidget = widgets[i5];
      if (this.flexible || constraintWidget.isVisible()) {
        i4 = this.mode;
        if ((i4 == 0 || i4 == 1) && !constraintWidget.isResolved()) {
          i = 0;
        } else if ((i4 == 2 || i4 == 3) && !constraintWidget.isComplete()) {
          i = 0;
        }
      }
    }
    if (i == 0 || widgetsCount <= 0) {
      return false;
    }
    // The barrier sits on the outermost edge of the tracked widgets
    boolean initialized = false;
    int i7 = 0;
    while (i3 < widgetsCount) {
      ConstraintWidget constraintWidget2 = widgets[i3];
      if (this.flexible || constraintWidget2.isVisible()) {
        // The first counted widget seeds the running extreme, so min and max start from a real
        // edge rather than from 0.
        if (!initialized) {
          i = this.mode;
          if (i == 0) {
            i2 = constraintWidget2.getAnchor(type).getResolvedValue();
          } else {
            i2 = i == 1 ? constraintWidget2.getAnchor(type2).getResolvedValue() : i == 2 ? constraintWidget2.getAnchor(type3).getResolvedValue() : i == 3 ? constraintWidget2.getAnchor(type4).getResolvedValue() : i7;
          }
          initialized = true;
          i7 = i2;
        }
        i = this.mode;
        if (i == 0) {
          i7 = Math.min(i7, constraintWidget2.getAnchor(type).getResolvedValue());
        } else if (i == 1) {
          i7 = Math.max(i7, constraintWidget2.getAnchor(type2).getResolvedValue());
        } else if (i == 2) {
          i7 = Math.min(i7, constraintWidget2.getAnchor(type3).getResolvedValue());
        } else if (i == 3) {
          i7 = Math.max(i7, constraintWidget2.getAnchor(type4).getResolvedValue());
        }
      }
      i3++;
    }
    // Example: with mode 1 and right edges 100, 140 and 120, i7 ends at 140; with margin 8 the
    // barrier sits at 148, and start and end are equal, giving zero width.
    i4 = i7 + this.margin;
    i = this.mode;
    // Modes 0 and 1 set the horizontal frame; every other mode sets the vertical one.
    if (i == 0 || i == 1) {
      setHorizontalFrame(i4, i4);
    } else {
      setVerticalFrame(i4, i4);
    }
    this.measured = true;
    return true;
  }

  /**
   * Returns 0 for modes 0 and 1, 1 for modes 2 and 3, and -1 for any other value.
   */
  public int getDirection() {
    int i = this.mode;
    return (!(i == 0 || i == 1)) ? (i == 2 || i == 3) ? 1 : -1 : 0;
  }

  @Override
  public boolean isResolved() {
    return this.measured;
  }

  @Override
  public boolean isComplete() {
    return this.measured;
  }

  @Override
  public void addToSolver(LinearSystem system, boolean optimize) {
    int i;
    LayoutBarrier constraintWidget = this;
    ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
    WidgetAnchor[] objArr = this.anchors;
    // The array is refilled so that index mode names the barrier's own edge: 0 left, 1 right, 2
    // top, 3 bottom.
    objArr[0] = this.leftAnchor;
    objArr[2] = this.topAnchor;
    objArr[1] = this.rightAnchor;
    objArr[3] = this.bottomAnchor;
    i = 0;
    while (true) {
      objArr = this.anchors;
      if (i >= objArr.length) {
        break;
      }
      objArr[i].solverVariable = system.createObjectVariable(objArr[i]);
      i++;
    }
    i = this.mode;
    if (i >= 0 && i < 4) {
      WidgetAnchor obj = objArr[i];
      // A direct resolution is tried first; if it succeeds, the solver only needs fixed
      // equalities.
      if (!this.measured) {
        constraintWidget.applyBarrier();
      }
      if (this.measured) {
        // Cleared so the next pass must resolve the position again before pinning it.
        this.measured = false;
        i = this.mode;
        if (i == 0 || i == 1) {
          // Left and right both equal x, which makes the barrier zero-width; top and bottom use y
          // in the same way.
          system.addFixedEquality(this.leftAnchor.solverVariable, constraintWidget.x);
          system.addFixedEquality(this.rightAnchor.solverVariable, constraintWidget.x);
        } else if (i == 2 || i == 3) {
          system.addFixedEquality(this.topAnchor.solverVariable, constraintWidget.y);
          system.addFixedEquality(this.bottomAnchor.solverVariable, constraintWidget.y);
        }
      } else {
        int i3;
        i = 0;
        // Look for a tracked widget that stretches between two connected anchors
        while (true) {
          if (i >= widgetsCount) {
            i = 0;
            break;
          }
          ConstraintWidget constraintWidget2 = widgets[i];
          if (constraintWidget.flexible || constraintWidget2.isVisible()) {
            i3 = constraintWidget.mode;
            if ((i3 == 0 || i3 == 1) && constraintWidget2.getHorizontalDimensionBehaviour() == matchConstraint && constraintWidget2.leftAnchor.target != null && constraintWidget2.rightAnchor.target != null) {
              i = 1;
              break;
            }
            i3 = constraintWidget.mode;
            if ((i3 == 2 || i3 == 3) && constraintWidget2.getVerticalDimensionBehaviour() == matchConstraint && constraintWidget2.topAnchor.target != null && constraintWidget2.bottomAnchor.target != null) {
              i = 1;
              break;
            }
          }
          i++;
        }
        boolean z = leftAnchor.isConnected() || rightAnchor.isConnected();
        boolean z2 = topAnchor.isConnected() || bottomAnchor.isConnected();
        // The flag flips here: i becomes 1 only if no such stretching widget was found and the
        // barrier has a connected anchor on its own axis. Example: mode 0 with leftAnchor
        // connected and no stretching widget gives 1.
        if (i == 0 && (constraintWidget.mode == 0 && z || constraintWidget.mode == 2 && z2 || constraintWidget.mode == 1 && z || constraintWidget.mode == 3 && z2)) {
          i = 1;
        } else {
          i = 0;
        }
        // Strength for the pulls below: 4 normally, or 5 when the flipped flag is 1.
        int i4 = 4;
        if (i != 0) {
          i4 = 5;
        }
        i3 = i4;
        int i5 = i3;
        for (int index = 0; index < widgetsCount; index++) {
          ConstraintWidget constraintWidget3 = widgets[index];
          if (constraintWidget.flexible || constraintWidget3.isVisible()) {
            SolverVariable variable = system.createObjectVariable(constraintWidget3.anchors[constraintWidget.mode]);
            WidgetAnchor[] constraintAnchorArr = constraintWidget3.anchors;
            WidgetAnchor constraintAnchor = constraintAnchorArr[constraintWidget.mode];
            constraintAnchor.solverVariable = variable;
            int offset = 0;
            // When that edge is attached to this barrier, its margin counts as an extra offset.
            if (constraintAnchor.target != null && constraintAnchor.target.owner == constraintWidget) {
              offset = 0 + constraintAnchor.margin;
            }
            i = constraintWidget.mode;
            // Left and top barriers use the negated sum with margin minus offset; right and bottom
            // barriers use the plain sum with margin plus offset. Each row gets a slack variable
            // of strength 0, which makes it an inequality rather than an equality.
            if (i == 0 || i == 2) {
              SolverVariable solverVariable = obj.solverVariable;
              int i6 = constraintWidget.margin - offset;
              EquationRow row = system.createRow();
              SolverVariable slack = system.createSlackVariable();
              slack.strength = 0;
              row.setSumEquationNegated(solverVariable, variable, slack, i6);
              system.addConstraint(row);
            } else {
              SolverVariable solverVariable2 = obj.solverVariable;
              int i6 = constraintWidget.margin + offset;
              EquationRow row2 = system.createRow();
              SolverVariable slack2 = system.createSlackVariable();
              slack2.strength = 0;
              row2.setSumEquation(solverVariable2, variable, slack2, i6);
              system.addConstraint(row2);
            }
            // Besides the inequality, an equality of strength 4 or 5 pulls the barrier toward this
            // edge at margin plus offset.
            system.addEquality(obj.solverVariable, variable, offset + constraintWidget.margin, i5);
          }
        }
        i = this.mode;
        // Finally, the two anchors on the barrier's axis are tied together at strength 8, and the
        // barrier is pulled toward the parent's edges at strengths 4 and 0.
        if (i == 0) {
          system.addEquality(this.rightAnchor.solverVariable, this.leftAnchor.solverVariable, 0, 8);
          system.addEquality(this.leftAnchor.solverVariable, constraintWidget.parent.rightAnchor.solverVariable, 0, 4);
          system.addEquality(this.leftAnchor.solverVariable, constraintWidget.parent.leftAnchor.solverVariable, 0, 0);
        } else if (i == 1) {
          system.addEquality(this.leftAnchor.solverVariable, this.rightAnchor.solverVariable, 0, 8);
          system.addEquality(this.leftAnchor.solverVariable, constraintWidget.parent.leftAnchor.solverVariable, 0, 4);
          system.addEquality(this.leftAnchor.solverVariable, constraintWidget.parent.rightAnchor.solverVariable, 0, 0);
        } else if (i == 2) {
          system.addEquality(this.bottomAnchor.solverVariable, this.topAnchor.solverVariable, 0, 8);
          system.addEquality(this.topAnchor.solverVariable, constraintWidget.parent.bottomAnchor.solverVariable, 0, 4);
          system.addEquality(this.topAnchor.solverVariable, constraintWidget.parent.topAnchor.solverVariable, 0, 0);
        } else if (i == 3) {
          system.addEquality(this.topAnchor.solverVariable, this.bottomAnchor.solverVariable, 0, 8);
          system.addEquality(this.topAnchor.solverVariable, constraintWidget.parent.topAnchor.solverVariable, 0, 4);
          system.addEquality(this.topAnchor.solverVariable, constraintWidget.parent.bottomAnchor.solverVariable, 0, 0);
        }
      }
    }
  }

  @Override
  public String toString() {
    // Builds "[Barrier] name {a, b}" from the debug names of the tracked widgets, with a comma
    // between entries.
    String stringBuilder = StringUtil.appendAndBuild(StringUtil.builderOf("[Barrier] "), this.debugName, " {");
    for (int i = 0; i < widgetsCount; i++) {
      ConstraintWidget constraintWidget = widgets[i];
      if (i > 0) {
        stringBuilder = StringUtil.concat(stringBuilder, ", ");
      }
      stringBuilder = StringUtil.builderOf(stringBuilder).append(constraintWidget.debugName).toString();
    }
    return StringUtil.concat(stringBuilder, "}");
  }

  @Override
  public boolean isVisible() {
    // Reports true unconditionally.
    return true;
  }

  /**
   * flexible starts true, so invisible widgets count until it is changed.
   */
  public LayoutBarrier() {
    this.flexible = true;
    this.margin = 0;
    this.measured = false;
  }
}
