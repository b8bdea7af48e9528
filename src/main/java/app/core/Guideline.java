/*
 * Lays out a guideline whose single anchor stands in for every side: orientation 1 uses the left
 * anchor and sets x, orientation 0 uses the top anchor and sets y. addToSolver ties that anchor to
 * the parent's start edge plus beginOffset, to its end edge minus endOffset, or to a percent of
 * the end edge, checked in that order, and adds bounds when the parent wraps content on that axis.
 * setFinalValue records a known position, which the next addToSolver fixes directly before
 * clearing inPlace. updateFromSolver reads the solved anchor back and spans the parent's full
 * other dimension.
 */
package app.core;

public class Guideline extends ConstraintWidget {

    public int orientation;
    public boolean inPlace;
    /**
     * Offsets and percent use -1 as unset; isPercent needs a percent set and both offsets unset.
     */
    public int beginOffset = -1;
    public int endOffset = -1;
    public float percent = -1.0f;
    public WidgetAnchor anchor = this.topAnchor;

    @Override
    public void updateFromSolver(LinearSystem system, boolean m) {
        // Without a parent there is no size to span, so the position is left unchanged.
        if (this.parent == null) {
            return;
        }
        int value = system.getAnchorValue(this.anchor);
        // Orientation 1 is a line at x across the full parent height; otherwise it sits at y
        // across the full width, zero thick.
        if (this.orientation == 1) {
            this.x = value;
            this.y = 0;
            setInternalHeight(parent.getHeight());
            setInternalWidth(0);
            return;
        }
        this.x = 0;
        this.y = value;
        setInternalWidth(parent.getWidth());
        setInternalHeight(0);
    }

    @Override
    public WidgetAnchor getAnchor(WidgetAnchor.Type2 type) {
        // Types are matched by ordinal: five of them never have an anchor, and each remaining pair
        // yields the guideline's anchor only on the matching orientation; a mismatch falls through
        // to the AssertionError.
        switch (type.ordinal()) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
            case 3:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                break;
            case 2:
            case 4:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
        }
        throw new AssertionError(type.name());
    }


    public Guideline() {
        this.orientation = 0;
        // The anchor list and every anchor slot point at the one anchor, so base-class code
        // walking either reaches only it.
        this.anchorList.clear();
        this.anchorList.add(this.anchor);
        int length = this.anchors.length;
        for (int i = 0; i < length; i++) {
            this.anchors[i] = this.anchor;
        }
    }

    @Override
    public boolean isPercent() {
        return this.percent != -1.0f && this.beginOffset == -1 && this.endOffset == -1;
    }

    @Override
    public boolean isInPlace() {
        return this.inPlace;
    }

    @Override
    public void addToSolver(LinearSystem linearSystem, boolean z) {
        WidgetAnchor constraintAnchor;
        WidgetAnchor constraintAnchor2;
        boolean z2 = false;
        // The cast happens before the null check, so a non-null parent of any other type throws
        // ClassCastException here.
        ConstraintWidget constraintWidgetContainer = (ConstraintLayout2) this.parent;
        if (constraintWidgetContainer == null) {
            return;
        }
        WidgetAnchor anchor = constraintWidgetContainer.getAnchor(WidgetAnchor.Type2.LEFT);
        WidgetAnchor anchor2 = constraintWidgetContainer.getAnchor(WidgetAnchor.Type2.RIGHT);
        // z2 ends up true when the parent wraps content on the guideline's own axis: index 1 for
        // orientation 0, index 0 otherwise.
        boolean z3 = this.parent != null && this.parent.dimensionBehaviours[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        if (this.orientation == 0) {
            WidgetAnchor anchor3 = constraintWidgetContainer.getAnchor(WidgetAnchor.Type2.TOP);
            constraintAnchor2 = constraintWidgetContainer.getAnchor(WidgetAnchor.Type2.BOTTOM);
            if (this.parent != null && this.parent.dimensionBehaviours[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                z2 = true;
            }
            constraintAnchor = anchor3;
        } else {
            constraintAnchor2 = anchor2;
            constraintAnchor = anchor;
            z2 = z3;
        }
        // An anchor that is already resolved in place is fixed directly to its value.
        if (!this.inPlace || !this.anchor.resolved) {
            // Strength 8 pins the position; the strength-5 inequality keeps the parent's far edge
            // at or past the guideline.
            if (this.beginOffset != -1) {
                SolverVariable createVariable = linearSystem.createVariable(this.anchor);
                linearSystem.addEquality(createVariable, linearSystem.createVariable(constraintAnchor), this.beginOffset, 8);
                if (z2) {
                    linearSystem.addGreaterOrEqual(linearSystem.createVariable(constraintAnchor2), createVariable, 0, 5);
                    return;
                }
                return;
            } else if (this.endOffset != -1) {
                SolverVariable createVariable2 = linearSystem.createVariable(this.anchor);
                SolverVariable createVariable3 = linearSystem.createVariable(constraintAnchor2);
                // Negated so the guideline sits endOffset before the far edge; e.g. a far edge at
                // 300 with endOffset 40 gives 260.
                linearSystem.addEquality(createVariable2, createVariable3, -this.endOffset, 8);
                if (z2) {
                    linearSystem.addGreaterOrEqual(createVariable2, linearSystem.createVariable(constraintAnchor), 0, 5);
                    linearSystem.addGreaterOrEqual(createVariable3, createVariable2, 0, 5);
                    return;
                }
                return;
            } else if (this.percent != -1.0f) {
                SolverVariable createVariable4 = linearSystem.createVariable(this.anchor);
                SolverVariable createVariable5 = linearSystem.createVariable(constraintAnchor2);
                float f = this.percent;
                // A plain row holds the percent relation: coefficient -1 on the guideline's
                // variable and percent on the far edge's variable.
                EquationRow createRow = linearSystem.createRow();
                createRow.solver.setVariableCoefficient(createVariable4, -1.0f);
                createRow.solver.setVariableCoefficient(createVariable5, f);
                linearSystem.addConstraintRow(createRow);
                return;
            } else {
                return;
            }
        }
        SolverVariable createVariable6 = linearSystem.createVariable(this.anchor);
        // Fixed to its final position; wrap-content bounds still apply.
        linearSystem.addEquals(createVariable6, this.anchor.getFinalValue());
        if (this.beginOffset != -1) {
            if (z2) {
                linearSystem.addGreaterOrEqual(linearSystem.createVariable(constraintAnchor2), createVariable6, 0, 5);
            }
        } else if (this.endOffset != -1 && z2) {
            SolverVariable createVariable7 = linearSystem.createVariable(constraintAnchor2);
            linearSystem.addGreaterOrEqual(createVariable6, linearSystem.createVariable(constraintAnchor), 0, 5);
            linearSystem.addGreaterOrEqual(createVariable7, createVariable6, 0, 5);
        }
        // Clearing inPlace limits the fixed path to one solver pass; later passes use the offset
        // or percent rules again.
        this.inPlace = false;
    }

    @Override
    public boolean isGuideline() {
        return true;
    }

    /**
     * Sets both resolved and inPlace, the two conditions addToSolver needs to take the fixed path.
     */
    public void setFinalValue(int position) {
        this.anchor.resolvedValue = position;
        this.anchor.resolved = true;
        this.inPlace = true;
    }

    public void setOrientation(int orientation) {
        // An unchanged orientation keeps the current anchor and lists; otherwise they are rebuilt
        // around the left or top anchor as in the constructor.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        this.anchorList.clear();
        if (this.orientation == 1) {
            this.anchor = this.leftAnchor;
        } else {
            this.anchor = this.topAnchor;
        }
        this.anchorList.add(this.anchor);
        int i1 = this.anchors.length;
        for (int i = 0; i < i1; i++) {
            this.anchors[i] = this.anchor;
        }
    }
}
