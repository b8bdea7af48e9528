/*
 * Resolves one widget's horizontal position and width in a graph of layout dependency nodes.
 * computeDimension is the wiring step: it takes a width that is already known and links the start,
 * end and dimension nodes to anchor targets, to the parent's run or to the widget's vertical run.
 * update is then run as dependencies resolve. It derives match-constraint widths from a parent
 * percentage or a dimension ratio, then places start and end using margins and horizontal bias.
 * applyToWidget copies the resolved start to the widget's x, and resolve or invalidate clear the
 * nodes for another pass.
 */
package app.core;

public class HorizontalRun extends WidgetRun {
    /**
     * Scratch output of computeDimensions, shared by every instance. Index 0 receives the width
     * and index 1 the height, and each caller copies both into dimension nodes straight after the
     * call.
     */
    public static int[] measureBuffer = new int[2];

    /**
     * Start is typed as the left anchor and end as the right anchor, and orientation is set to 0
     * for this run.
     */
    public HorizontalRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
        this.start.type = LayoutDependencyNode.AnchorType.LEFT;
        this.end.type = LayoutDependencyNode.AnchorType.RIGHT;
        this.orientation = 0;
    }

    /**
     * The dependency argument is not read. The method first tries to derive an unresolved
     * match-constraint width, then computes final positions once start and end have both resolved.
     */
    @Override
    public void update(Dependency dependency) {
        // For the run kind with ordinal 3, the left and right anchors are handed to
        // applyConstraint and no size or position work is done here.
        int ordinal = this.anchorKind.ordinal();
        if (ordinal == 3) {
            ConstraintWidget constraintWidget = this.widget;
            applyConstraint(constraintWidget.leftAnchor, constraintWidget.rightAnchor, 0);
            return;
        }
        // Only an unresolved width under MATCH_CONSTRAINT is derived here; in every other case
        // control goes straight to positioning below.
        if (!(this.dimension.resolved || this.dimensionBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT)) {
            ConstraintWidget constraintWidget2 = this.widget;
            int i4 = constraintWidget2.horizontalMatchStyle;
            // Style 2 takes a fraction of the parent's resolved width, rounded half up. A parent
            // width of 400 with a percent of 0.25 gives 400 * 0.25 + 0.5 = 100.5, stored as 100.
            // If there is no parent or its width is unresolved, nothing is set yet.
            if (i4 == 2) {
                ConstraintWidget constraintWidget3 = constraintWidget2.parent;
                if (constraintWidget3 != null) {
                    LayoutDependencyNode dependencyNode = constraintWidget3.horizontalRun.dimension;
                    if (dependencyNode.resolved) {
                        this.dimension.setValue((int) ((((float) dependencyNode.value) * this.widget.matchConstraintPercentWidth) + 0.5f));
                    }
                }
            } else if (i4 == 3) {
                // Style 3 sizes from dimensionRatio. When the vertical match style is 0 or 3, the
                // method chosen depends on which anchors have targets; any other vertical style
                // derives the width from the vertical dimension.
                int i5 = constraintWidget2.verticalMatchStyle;
                if (i5 == 0 || i5 == 3) {
                    int i6 = 0;
                    WidgetRun widgetRun = this.widget.verticalRun;
                    LayoutDependencyNode dependencyNode2 = widgetRun.start;
                    LayoutDependencyNode dependencyNode3 = widgetRun.end;
                    ConstraintWidget constraintWidget4 = this.widget;
                    boolean z = constraintWidget4.leftAnchor.target != null;
                    boolean z2 = constraintWidget4.topAnchor.target != null;
                    boolean z3 = constraintWidget4.rightAnchor.target != null;
                    if (constraintWidget4.bottomAnchor.target != null) {
                        i6 = 1;
                    }
                    // The flags record which of the four anchors are connected, with i6 acting as
                    // the bottom flag. dimensionRatioSide picks which axis the ratio drives.
                    int i7 = this.widget.dimensionRatioSide;
                    // All four sides connected: both spans are measured from target nodes and
                    // margins, and computeDimensions picks a fitting width and height. When the
                    // vertical nodes are resolved, the method returns at the inner return whether
                    // or not the horizontal nodes were ready.
                    if (z && z2 && z3 && i6 != 0) {
                        float f = constraintWidget4.dimensionRatio;
                        if (dependencyNode2.resolved && dependencyNode3.resolved) {
                            LayoutDependencyNode dependencyNode4 = this.start;
                            if (dependencyNode4.resolved && this.end.resolved) {
                                int i8 = dependencyNode4.dependencies.get(0).value + this.start.margin;
                                int i9 = this.end.dependencies.get(0).value - this.end.margin;
                                int i10 = dependencyNode2.value + dependencyNode2.margin;
                                int i11 = dependencyNode3.value - dependencyNode3.margin;
                                computeDimensions(measureBuffer, i8, i9, i10, i11, f, i7);
                                this.dimension.setValue(measureBuffer[0]);
                                this.widget.verticalRun.dimension.setValue(measureBuffer[1]);
                            }
                            return;
                        }
                        LayoutDependencyNode startNode = this.start;
                        if (startNode.resolved) {
                            LayoutDependencyNode dependencyNode5 = this.end;
                            if (dependencyNode5.resolved) {
                                if (!dependencyNode2.resolved || !dependencyNode3.resolved) {
                                    return;
                                }
                                int i12 = startNode.value + startNode.margin;
                                int i13 = dependencyNode5.value - dependencyNode5.margin;
                                int i14 = dependencyNode2.dependencies.get(0).value + dependencyNode2.margin;
                                int i15 = dependencyNode3.dependencies.get(0).value - dependencyNode3.margin;
                                computeDimensions(measureBuffer, i12, i13, i14, i15, f, i7);
                                this.dimension.setValue(measureBuffer[0]);
                                this.widget.verticalRun.dimension.setValue(measureBuffer[1]);
                            }
                        }
                        LayoutDependencyNode dependencyNode6 = this.start;
                        if (!dependencyNode6.resolved || !this.end.resolved || !dependencyNode2.resolved || !dependencyNode3.resolved) {
                            return;
                        }
                        int i16 = dependencyNode6.dependencies.get(0).value + this.start.margin;
                        int i17 = this.end.dependencies.get(0).value - this.end.margin;
                        int i18 = dependencyNode2.dependencies.get(0).value + dependencyNode2.margin;
                        int i19 = dependencyNode3.dependencies.get(0).value - dependencyNode3.margin;
                        computeDimensions(measureBuffer, i16, i17, i18, i19, f, i7);
                        this.dimension.setValue(measureBuffer[0]);
                        this.widget.verticalRun.dimension.setValue(measureBuffer[1]);
                    } else if (z && z3) {
                        LayoutDependencyNode dependencyNode7 = this.start;
                        if (dependencyNode7.resolved && this.end.resolved) {
                            float f2 = constraintWidget4.dimensionRatio;
                            int i20 = dependencyNode7.dependencies.get(0).value + this.start.margin;
                            int i21 = this.end.dependencies.get(0).value - this.end.margin;
                            // Ratio side -1 or 0 multiplies. A span of 200 with ratio 0.5 gives a
                            // height of 200 * 0.5 + 0.5 = 100.5, stored as 100. If clampSize
                            // changes that height, say to 80, the width is recomputed as 80 / 0.5
                            // + 0.5 = 160 so the ratio still holds.
                            if (i7 == -1 || i7 == 0) {
                                int clampSize = clampSize(i21 - i20, 0);
                                int i23 = (int) ((((float) clampSize) * f2) + 0.5f);
                                int clampSize2 = clampSize(i23, 1);
                                int i22 = clampSize;
                                if (i23 != clampSize2) {
                                    i22 = (int) ((((float) clampSize2) / f2) + 0.5f);
                                }
                                this.dimension.setValue(i22);
                                this.widget.verticalRun.dimension.setValue(clampSize2);
                            } else if (i7 == 1) {
                                int i24 = i21 - i20;
                                int clampSize3 = clampSize(i24, 0);
                                int i25 = (int) ((((float) clampSize3) / f2) + 0.5f);
                                int clampSize4 = clampSize(i25, 1);
                                if (i25 != clampSize4) {
                                    clampSize3 = (int) ((f2 * ((float) clampSize4)) + 0.5f);
                                }
                                this.dimension.setValue(clampSize3);
                                this.widget.verticalRun.dimension.setValue(clampSize4);
                            }
                        } else {
                            return;
                        }
                    } else if (z2 && i6 != 0) {
                        if (dependencyNode2.resolved && dependencyNode3.resolved) {
                            float f3 = constraintWidget4.dimensionRatio;
                            int i26 = dependencyNode2.dependencies.get(0).value + dependencyNode2.margin;
                            int i27 = dependencyNode3.dependencies.get(0).value - dependencyNode3.margin;
                            // Side 0 multiplies: a height span of 100 with ratio 1.5 gives a width
                            // of 100 * 1.5 + 0.5 = 150.5, stored as 150. If clamping changes the
                            // width, the height is recomputed as the clamped width divided by the
                            // ratio.
                            if (i7 == 0) {
                                int clampSize5 = clampSize(i27 - i26, 1);
                                int i29 = (int) ((((float) clampSize5) * f3) + 0.5f);
                                int clampSize6 = clampSize(i29, 0);
                                int i28 = clampSize5;
                                if (i29 != clampSize6) {
                                    i28 = (int) ((((float) clampSize6) / f3) + 0.5f);
                                }
                                this.dimension.setValue(clampSize6);
                                this.widget.verticalRun.dimension.setValue(i28);
                            } else if (i7 == -1 || i7 == 1) {
                                int clampSize7 = clampSize(i27 - i26, 1);
                                int i31 = (int) ((((float) clampSize7) / f3) + 0.5f);
                                int clampSize8 = clampSize(i31, 0);
                                int i30 = clampSize7;
                                if (i31 != clampSize8) {
                                    i30 = (int) ((((float) clampSize8) * f3) + 0.5f);
                                }
                                this.dimension.setValue(clampSize8);
                                this.widget.verticalRun.dimension.setValue(i30);
                            }
                        } else {
                            return;
                        }
                    }
                } else {
                    // Width follows from the vertical dimension and the ratio
                    int ratioSide = constraintWidget2.dimensionRatioSide;
                    int verticalValue = constraintWidget2.verticalRun.dimension.value;
                    int size;
                    // Side 0 divides the height by the ratio, and side -1 or 1 multiplies by it. A
                    // height of 300 with ratio 1.5 gives 300 / 1.5 + 0.5 = 200.5, stored as 200,
                    // or 300 * 1.5 + 0.5 = 450.5, stored as 450. Any other side stores 0.
                    if (ratioSide == 0) {
                        size = (int) ((((float) verticalValue) / constraintWidget2.dimensionRatio) + 0.5f);
                    } else if (ratioSide == -1 || ratioSide == 1) {
                        size = (int) ((((float) verticalValue) * constraintWidget2.dimensionRatio) + 0.5f);
                    } else {
                        size = 0;
                    }
                    this.dimension.setValue(size);
                }
            }
        }
        // Positioning needs both start and end resolved; while either is pending, the method ends
        // here and a later update finishes the work.
        LayoutDependencyNode dependencyNode8 = this.start;
        if (dependencyNode8.resolved) {
            LayoutDependencyNode dependencyNode9 = this.end;
            if (!dependencyNode9.resolved) {
                return;
            }
            if (!dependencyNode8.resolved || !dependencyNode9.resolved || !this.dimension.resolved) {
                // The else branch covers a match-constraint width with match style 0 outside a
                // chain, where the widget stretches between its two targets.
                if (this.dimension.resolved || this.dimensionBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || this.widget.horizontalMatchStyle != 0 || this.widget.isInHorizontalChain()) {
                    LayoutDependencyNode dependencyNode10 = this.dimension;
                    // With matchMode 1, the width is the span between the targets and margins,
                    // capped by dimension.maxValue and raised to matchConstraintMinWidth. When
                    // matchConstraintMaxWidth is positive, it caps the result. A span of 250 with
                    // maxValue 300, min 0 and max 200 gives 200.
                    if (!dependencyNode10.resolved && this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && this.matchMode == 1 && this.start.dependencies.size() > 0 && this.end.dependencies.size() > 0) {
                        LayoutDependencyNode dependencyNode11 = this.start.dependencies.get(0);
                        LayoutDependencyNode dependencyNode12 = this.end.dependencies.get(0);
                        int i32 = this.start.margin + dependencyNode11.value;
                        int i33 = dependencyNode12.value + this.end.margin;
                        int min = Math.min(i33 - i32, this.dimension.maxValue);
                        ConstraintWidget constraintWidget5 = this.widget;
                        int i34 = constraintWidget5.matchConstraintMaxWidth;
                        int max = Math.max(constraintWidget5.matchConstraintMinWidth, min);
                        if (i34 > 0) {
                            max = Math.min(i34, max);
                        }
                        this.dimension.setValue(max);
                    }
                } else {
                    // Start and end take their targets plus margins, and the width is the
                    // difference. end.margin is stored negated, so adding it pulls the right edge
                    // inward. Targets 10 and 300 with margins of 8 give 18, 292 and a width of
                    // 274.
                    LayoutDependencyNode dependencyNode13 = this.start.dependencies.get(0);
                    LayoutDependencyNode dependencyNode14 = this.end.dependencies.get(0);
                    int i35 = dependencyNode13.value + this.start.margin;
                    int i36 = dependencyNode14.value + this.end.margin;
                    this.start.setResolved(i35);
                    this.end.setResolved(i36);
                    this.dimension.setValue(i36 - i35);
                    return;
                }
                // The bias placement below needs a known width; without one, the run stays
                // unplaced.
                if (!this.dimension.resolved) {
                    return;
                }
                LayoutDependencyNode dependencyNode15 = this.start.dependencies.get(0);
                LayoutDependencyNode dependencyNode16 = this.end.dependencies.get(0);
                int i37 = dependencyNode15.value + this.start.margin;
                int i38 = dependencyNode16.value + this.end.margin;
                // Bias splits the free space. Targets 0 and 300 with a width of 100 and bias 0.3
                // give start = (300 - 0 - 100) * 0.3 + 0 + 0.5 = 60.5, stored as 60, and end =
                // 160.
                float f5 = this.widget.horizontalBias;
                if (dependencyNode15 == dependencyNode16) {
                    // Both sides hang on the same node: center on it without margins
                    i37 = dependencyNode15.value;
                    i38 = dependencyNode16.value;
                    f5 = 0.5f;
                }
                this.start.setResolved((int) ((((float) ((i38 - i37) - this.dimension.value)) * f5) + (((float) i37) + 0.5f)));
                this.end.setResolved(this.start.value + this.dimension.value);
            }
        }
    }

    /**
     * Clears the run's flag and resets start and end, so the next pass recomputes them. The
     * dimension node only has its resolved flag cleared, so its value stays.
     */
    public void invalidate() {
        this.resolved = false;
        this.start.reset();
        this.start.resolved = false;
        this.end.reset();
        this.end.resolved = false;
        this.dimension.resolved = false;
    }

    @Override
    public void computeDimension() {
        ConstraintWidget constraintWidget = this.widget;
        // A measured widget's width is taken as final before anything else is considered.
        if (constraintWidget.measured) {
            this.dimension.setValue(constraintWidget.getWidth());
        }
        if (!this.dimension.resolved) {
            ConstraintWidget.DimensionBehaviour horizontalBehaviour = this.widget.getHorizontalDimensionBehaviour();
            this.dimensionBehaviour = horizontalBehaviour;
            if (horizontalBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                // MATCH_PARENT under a parent whose width is FIXED or MATCH_PARENT: the width is
                // the parent's width minus both margins, for example 400 - 16 - 16 = 368. Start
                // and end are tied to the parent's start and end, with the right margin negated.
                if (horizontalBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                    ConstraintWidget parentWidget = this.widget.parent;
                    if (parentWidget != null && (parentWidget.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED || parentWidget.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_PARENT)) {
                        int width = parentWidget.getWidth() - this.widget.leftAnchor.getMargin() - this.widget.rightAnchor.getMargin();
                        addTarget(this.start, parentWidget.horizontalRun.start, this.widget.leftAnchor.getMargin());
                        addTarget(this.end, parentWidget.horizontalRun.end, -this.widget.rightAnchor.getMargin());
                        this.dimension.setValue(width);
                        return;
                    }
                }
                // A FIXED width is the widget's own width; any other behaviour leaves the
                // dimension unresolved at this point.
                if (this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.FIXED) {
                    this.dimension.setValue(this.widget.getWidth());
                }
            }
        } else if (this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            // The width is already known under MATCH_PARENT, so only the links to the parent's
            // start and end are added.
            ConstraintWidget parentWidget = this.widget.parent;
            if (parentWidget != null && (parentWidget.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED || parentWidget.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_PARENT)) {
                addTarget(this.start, parentWidget.horizontalRun.start, this.widget.leftAnchor.getMargin());
                addTarget(this.end, parentWidget.horizontalRun.end, -this.widget.rightAnchor.getMargin());
                return;
            }
        }
        // A measured widget with a resolved width is attached only by whichever of anchors 0 and 1
        // have targets.
        if (this.dimension.resolved) {
            ConstraintWidget constraintWidget2 = this.widget;
            if (constraintWidget2.measured) {
                WidgetAnchor[] constraintAnchorArr = constraintWidget2.anchors;
                if (constraintAnchorArr[0].target == null || constraintAnchorArr[1].target == null) {
                    ConstraintWidget constraintWidget3 = this.widget;
                    WidgetAnchor[] constraintAnchorArr2 = constraintWidget3.anchors;
                    // With only anchors[0] connected, start follows that anchor's node and end is
                    // placed at start plus the width. The branch below mirrors this, placing start
                    // at end minus the width.
                    if (constraintAnchorArr2[0].target != null) {
                        LayoutDependencyNode dependencyNode = anchorNodeOf(constraintAnchorArr2[0]);
                        if (dependencyNode != null) {
                            LayoutDependencyNode dependencyNode2 = this.start;
                            int margin = this.widget.anchors[0].getMargin();
                            // Links start to the anchor node in both directions and keeps the
                            // anchor offset in margin.
                            dependencyNode2.dependencies.add(dependencyNode);
                            dependencyNode2.margin = margin;
                            dependencyNode.dependents.add(dependencyNode2);
                            addTarget(this.end, this.start, this.dimension.value);
                            return;
                        }
                        return;
                    } else if (constraintAnchorArr2[1].target != null) {
                        LayoutDependencyNode dependencyNode3 = anchorNodeOf(constraintAnchorArr2[1]);
                        if (dependencyNode3 != null) {
                            LayoutDependencyNode dependencyNode4 = this.end;
                            int margin2 = -this.widget.anchors[1].getMargin();
                            dependencyNode4.dependencies.add(dependencyNode3);
                            dependencyNode4.margin = margin2;
                            dependencyNode3.dependents.add(dependencyNode4);
                            addTarget(this.start, this.end, -this.dimension.value);
                            return;
                        }
                        return;
                    } else if (!(constraintWidget3 instanceof ResultHandler) && constraintWidget3.parent != null && constraintWidget3.getAnchor(WidgetAnchor.Type2.CENTER).target == null) {
                        ConstraintWidget constraintWidget4 = this.widget;
                        addTarget(this.start, constraintWidget4.parent.horizontalRun.start, constraintWidget4.getX());
                        addTarget(this.end, this.start, this.dimension.value);
                        return;
                    } else {
                        return;
                    }
                } else {
                    // Both sides connected inside a horizontal chain: only the margins are stored,
                    // with the end margin negated, and no links are added.
                    if (this.widget.isInHorizontalChain()) {
                        this.start.margin = this.widget.anchors[0].getMargin();
                        this.end.margin = -this.widget.anchors[1].getMargin();
                        return;
                    }
                    // Both sides connected outside a chain: start and end each link to their
                    // anchor node in both directions, and both are flagged delegateToOwner.
                    LayoutDependencyNode dependencyNode5 = anchorNodeOf(this.widget.anchors[0]);
                    if (dependencyNode5 != null) {
                        LayoutDependencyNode dependencyNode7 = this.start;
                        int margin3 = this.widget.anchors[0].getMargin();
                        dependencyNode7.dependencies.add(dependencyNode5);
                        dependencyNode7.margin = margin3;
                        dependencyNode5.dependents.add(dependencyNode7);
                    }
                    LayoutDependencyNode dependencyNode6 = anchorNodeOf(this.widget.anchors[1]);
                    if (dependencyNode6 != null) {
                        LayoutDependencyNode dependencyNode8 = this.end;
                        int margin4 = -this.widget.anchors[1].getMargin();
                        dependencyNode8.dependencies.add(dependencyNode6);
                        dependencyNode8.margin = margin4;
                        dependencyNode6.dependents.add(dependencyNode8);
                    }
                    this.start.delegateToOwner = true;
                    this.end.delegateToOwner = true;
                    return;
                }
            }
        }
        // For a MATCH_CONSTRAINT width, registers the nodes the width is derived from as
        // dependencies of the dimension.
        if (this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            ConstraintWidget constraintWidget5 = this.widget;
            int i = constraintWidget5.horizontalMatchStyle;
            // Percent style: the dimension depends on the parent's vertical-run dimension and is
            // flagged delegateToOwner, with start and end registered as its dependents.
            if (i == 2) {
                ConstraintWidget constraintWidget6 = constraintWidget5.parent;
                if (constraintWidget6 != null) {
                    LayoutDependencyNode dependencyNode9 = constraintWidget6.verticalRun.dimension;
                    this.dimension.dependencies.add(dependencyNode9);
                    dependencyNode9.dependents.add(this.dimension);
                    LayoutDependencyNode dependencyNode10 = this.dimension;
                    dependencyNode10.delegateToOwner = true;
                    dependencyNode10.dependents.add(this.start);
                    this.dimension.dependents.add(this.end);
                }
            } else if (i == 3) {
                // Ratio style on both axes: this run becomes parent of its own three nodes and of
                // the vertical run's start and end. In a vertical chain, the width waits on the
                // vertical dimension, start and end. In a horizontal chain, the vertical dimension
                // waits on the width. Otherwise, the vertical dimension lists the width as a
                // dependency with no back link.
                if (constraintWidget5.verticalMatchStyle == 3) {
                    this.start.parent = this;
                    this.end.parent = this;
                    WidgetRun widgetRun = constraintWidget5.verticalRun;
                    widgetRun.start.parent = this;
                    widgetRun.end.parent = this;
                    this.dimension.parent = this;
                    if (constraintWidget5.isInVerticalChain()) {
                        this.dimension.dependencies.add(this.widget.verticalRun.dimension);
                        this.widget.verticalRun.dimension.dependents.add(this.dimension);
                        WidgetRun widgetRun2 = this.widget.verticalRun;
                        widgetRun2.dimension.parent = this;
                        this.dimension.dependencies.add(widgetRun2.start);
                        this.dimension.dependencies.add(this.widget.verticalRun.end);
                        this.widget.verticalRun.start.dependents.add(this.dimension);
                        this.widget.verticalRun.end.dependents.add(this.dimension);
                    } else if (constraintWidget5.isInHorizontalChain()) {
                        this.widget.verticalRun.dimension.dependencies.add(this.dimension);
                        this.dimension.dependents.add(this.widget.verticalRun.dimension);
                    } else {
                        this.widget.verticalRun.dimension.dependencies.add(this.dimension);
                    }
                } else {
                    // Ratio style with any other vertical style: the width depends on the vertical
                    // dimension and is notified by the vertical start and end, while start and end
                    // both depend on the width.
                    LayoutDependencyNode dependencyNode11 = constraintWidget5.verticalRun.dimension;
                    this.dimension.dependencies.add(dependencyNode11);
                    dependencyNode11.dependents.add(this.dimension);
                    this.widget.verticalRun.start.dependents.add(this.dimension);
                    this.widget.verticalRun.end.dependents.add(this.dimension);
                    LayoutDependencyNode dependencyNode12 = this.dimension;
                    dependencyNode12.delegateToOwner = true;
                    dependencyNode12.dependents.add(this.start);
                    this.dimension.dependents.add(this.end);
                    this.start.dependencies.add(this.dimension);
                    this.end.dependencies.add(this.dimension);
                }
            }
        }
        ConstraintWidget constraintWidget7 = this.widget;
        WidgetAnchor[] constraintAnchorArr3 = constraintWidget7.anchors;
        // Both sides connected outside a chain: this run subscribes to both anchor nodes and calls
        // update at once for each one already resolved, so update can run twice here. anchorKind
        // then becomes CENTER.
        if (constraintAnchorArr3[0].target != null && constraintAnchorArr3[1].target != null) {
            if (constraintWidget7.isInHorizontalChain()) {
                this.start.margin = this.widget.anchors[0].getMargin();
                this.end.margin = -this.widget.anchors[1].getMargin();
                return;
            }
            LayoutDependencyNode dependencyNode13 = anchorNodeOf(this.widget.anchors[0]);
            LayoutDependencyNode dependencyNode14 = anchorNodeOf(this.widget.anchors[1]);
            if (dependencyNode13 != null) {
                dependencyNode13.dependents.add(this);
                if (dependencyNode13.resolved) {
                    update(this);
                }
            }
            if (dependencyNode14 != null) {
                dependencyNode14.dependents.add(this);
                if (dependencyNode14.resolved) {
                    update(this);
                }
            }
            this.anchorKind = WidgetRun.RunType.CENTER;
            return;
        }
        ConstraintWidget constraintWidget8 = this.widget;
        WidgetAnchor[] constraintAnchorArr4 = constraintWidget8.anchors;
        // Only one side connected: that side follows its anchor node, and the opposite node is
        // tied to it through the dimension with factor 1 or -1.
        if (constraintAnchorArr4[0].target != null) {
            LayoutDependencyNode dependencyNode15 = anchorNodeOf(constraintAnchorArr4[0]);
            if (dependencyNode15 != null) {
                LayoutDependencyNode dependencyNode16 = this.start;
                int margin5 = this.widget.anchors[0].getMargin();
                dependencyNode16.dependencies.add(dependencyNode15);
                dependencyNode16.margin = margin5;
                dependencyNode15.dependents.add(dependencyNode16);
                addDependency(this.end, this.start, 1, this.dimension);
                return;
            }
            return;
        } else if (constraintAnchorArr4[1].target != null) {
            LayoutDependencyNode dependencyNode17 = anchorNodeOf(constraintAnchorArr4[1]);
            if (dependencyNode17 != null) {
                LayoutDependencyNode dependencyNode18 = this.end;
                int margin6 = -this.widget.anchors[1].getMargin();
                dependencyNode18.dependencies.add(dependencyNode17);
                dependencyNode18.margin = margin6;
                dependencyNode17.dependents.add(dependencyNode18);
                addDependency(this.start, this.end, -1, this.dimension);
                return;
            }
            return;
        } else if (!(constraintWidget8 instanceof ResultHandler) && constraintWidget8.parent != null) {
            ConstraintWidget constraintWidget9 = this.widget;
            addTarget(this.start, constraintWidget9.parent.horizontalRun.start, constraintWidget9.getX());
            addDependency(this.end, this.start, 1, this.dimension);
        }
    }

    @Override
    public void applyToWidget() {
        if (this.start.resolved) {
            this.widget.x = this.start.value;
        }
    }

    /**
     * Fills iArr with a width and height that keep ratio f, using the horizontal span i to i2 and
     * the vertical span i3 to i4.
     */
    public final void computeDimensions(int[] iArr, int i, int i2, int i3, int i4, float f, int i5) {
        int i6 = i2 - i;
        int i7 = i4 - i3;
        // Side 0 sets width = height * f, so a height of 100 with f 1.5 gives 150. Side 1 keeps
        // the width and sets height = width * f.
        if (i5 != -1) {
            if (i5 == 0) {
                iArr[0] = (int) ((((float) i7) * f) + 0.5f);
                iArr[1] = i7;
            } else if (i5 == 1) {
                iArr[0] = i6;
                iArr[1] = (int) ((((float) i6) * f) + 0.5f);
            }
        } else {
            int i8 = (int) ((((float) i7) * f) + 0.5f);
            int i9 = (int) ((((float) i6) / f) + 0.5f);
            if (i8 <= i6 && i7 <= i7) {
                iArr[0] = i8;
                iArr[1] = i7;
            } else if (i6 <= i6 && i9 <= i7) {
                iArr[0] = i6;
                iArr[1] = i9;
            }
        }
    }

    @Override
    public boolean canResolve() {
        if (this.dimensionBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            return true;
        }
        if (this.widget.horizontalMatchStyle == 0) {
            return true;
        }
        return false;
    }

    @Override
    public void resolve() {
        this.runGroup = null;
        this.start.reset();
        this.end.reset();
        this.dimension.reset();
        this.resolved = false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HorizontalRun ");
        sb.append(this.widget.debugName);
        return sb.toString();
    }
}
