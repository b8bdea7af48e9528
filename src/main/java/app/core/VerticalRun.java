/*
 * Computes the vertical position and height of one ConstraintWidget as a WidgetRun built from
 * start (top), end (bottom), baseline and the inherited dimension node. computeDimension runs
 * first and wires these nodes to other runs' nodes. It uses fixed offsets through addTarget once a
 * measured height is known, and addDependency links that wait on the dimension otherwise. update,
 * called by computeDimension and reached by registering the run as a dependent of nodes, derives
 * the height from the parent or the horizontal size. It then places start and end using margins
 * and verticalBias. applyToWidget copies a resolved start into widget.y, and resolve and
 * resetAnchors clear state for another pass.
 */
package app.core;

/**
 * Run for vertical axis
 */
public class VerticalRun extends WidgetRun {
    /**
     * Node for the baseline edge, owned by this run; it is only wired when the widget has a
     * baseline or a baseline anchor target.
     */
    public LayoutDependencyNode baseline = new LayoutDependencyNode(this);
    /**
     * Stays null until computeDimension sees widget.hasBaseline with an unresolved height; it is
     * then passed to addDependency when baseline is linked to start.
     */
    public DependencyNode2 chainStep = null;

    public VerticalRun(ConstraintWidget widget) {
        super(widget);
        start.type = LayoutDependencyNode.AnchorType.TOP;
        end.type = LayoutDependencyNode.AnchorType.BOTTOM;
        baseline.type = LayoutDependencyNode.AnchorType.BASELINE;
        // orientation is fixed at 1 for every vertical run.
        orientation = 1;
    }

    /**
     * Full reset for a new solve: drops the run group, resets all four nodes and clears the
     * resolved flag.
     */
    @Override public void resolve() {
        runGroup = null;
        start.reset();
        end.reset();
        baseline.reset();
        dimension.reset();
        resolved = false;
    }

    @Override
    public boolean canResolve() {
        // Only a MATCH_CONSTRAINT height with a nonzero verticalMatchStyle reports false; style 0
        // or any other behaviour can be resolved.
        if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            if (widget.verticalMatchStyle != 0) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Lighter than resolve: keeps runGroup and only clears dimension's resolved flag instead of
     * resetting it, while start, end and baseline are reset and then marked unresolved.
     */
    public void resetAnchors() {
        resolved = false;
        start.reset();
        start.resolved = false;
        end.reset();
        end.resolved = false;
        baseline.reset();
        baseline.resolved = false;
        dimension.resolved = false;
    }

    @Override
    public String toString() {
        return "VerticalRun " + widget.debugName;
    }

    @Override
    public void update(Dependency dependency) {
        // When anchorKind's ordinal is 3, updateRunCenter places the run between the top and
        // bottom anchors and nothing else here runs; every other kind falls through.
        int ordinal = anchorKind.ordinal();
        if (ordinal != 1 && ordinal != 2 && ordinal == 3) {
            updateRunCenter(widget.topAnchor, widget.bottomAnchor, 1);
            return;
        }

        ConstraintWidget horizontalParent;
        int dimensionRatioSide;
        LayoutDependencyNode targetNode;
        int value;
        // First, derive a MATCH_CONSTRAINT height that has been signalled as updated but is not
        // yet resolved.
        if (dimension.updated && !dimension.resolved
                && this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            horizontalParent = widget;
            switch (this.widget.verticalMatchStyle) {
                // Height is the parent's resolved height scaled by widget.horizontalBias and
                // rounded half up, so parent 200 with factor 0.25 gives 50; nothing happens while
                // the parent height is open.
                case 2: {
                    ConstraintWidget parent = widget.parent;
                    if (parent != null) {
                        if (parent.verticalRun.dimension.resolved) {
                            this.dimension.setResolved((int)(parent.verticalRun.dimension.value * this.widget.horizontalBias + 0.5f));
                        }
                    }
                    break;
                }
                case 3: {
                    targetNode = horizontalParent.horizontalRun.dimension;
                    if (targetNode.resolved) {
                        // Height comes from this widget's resolved width and dimensionRatio: side
                        // 0 multiplies, sides -1 and 1 divide, and any other side yields 0. Width
                        // 300 with ratio 1.5 gives 450 for side 0 and 200 for side 1.
                        dimensionRatioSide = horizontalParent.dimensionRatioSide;
                        if (dimensionRatioSide != -1) {
                            if (dimensionRatioSide != 0) {
                                if (dimensionRatioSide == 1) {
                                    value = (int)(targetNode.value / horizontalParent.dimensionRatio + 0.5f);
                                } else {
                                    value = 0;
                                }
                            } else {
                                value = (int)(targetNode.value * horizontalParent.dimensionRatio + 0.5f);
                            }
                        } else {
                            value = (int)(targetNode.value / horizontalParent.dimensionRatio + 0.5f);
                        }

                        this.dimension.setResolved(value);
                    }
                }
            }
        }

        // Positions wait until both start and end have been signalled.
        if (!start.updated || !end.updated) {
            return;
        }

        // Nothing is left to compute once all three nodes are resolved.
        if (start.resolved && end.resolved && dimension.resolved) {
            return;
        }
        if (!dimension.resolved) {
            if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                ConstraintWidget vWidget = this.widget;
                // A plain MATCH_CONSTRAINT height outside any chain spans the gap between the two
                // targets. Top target 20 with margin 8 and bottom target 300 with margin -8 give
                // start 28, end 292 and height 264. The end margin is stored negated by
                // computeDimension, which is why it is added here.
                if (vWidget.verticalChainStyle == 0 && !vWidget.isInVerticalChain()) {
                    LayoutDependencyNode startRef = this.start.dependencies.get(0);
                    LayoutDependencyNode endRef = this.end.dependencies.get(0);
                    int startPos = startRef.value + this.start.margin;
                    int endPos = endRef.value + this.end.margin;
                    this.start.setResolved(startPos);
                    this.end.setResolved(endPos);
                    this.dimension.setResolved(endPos - startPos);
                    return;
                }
            }
        }

        if (!dimension.resolved) {
            if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                // matchMode 1 caps the height at dimension.maxValue: a 150 gap with maxValue 100
                // resolves to 100, while an 80 gap resolves to 80.
                if (this.matchMode == 1
                        && this.start.dependencies.size() > 0 && this.end.dependencies.size() > 0) {

                    LayoutDependencyNode startRef = this.start.dependencies.get(0);
                    LayoutDependencyNode endRef = this.end.dependencies.get(0);
                    int startPos = startRef.value + this.start.margin;
                    int endPos = endRef.value + this.end.margin;
                    int availableSpace = endPos - startPos;
                    if (availableSpace < this.dimension.maxValue) {
                        this.dimension.setResolved(availableSpace);
                    } else {
                        this.dimension.setResolved(this.dimension.maxValue);
                    }
                }
            }
        }

        // Without a height, start and end can't be placed yet.
        if (!dimension.resolved) {
            return;
        }

        if (this.start.dependencies.size() > 0
                && this.end.dependencies.size() > 0) {
            LayoutDependencyNode startRef = this.start.dependencies.get(0);
            LayoutDependencyNode endRef = this.end.dependencies.get(0);
            int startPosition = startRef.value + this.start.margin;
            int endPosition = endRef.value + this.end.margin;
            // Free space is shared out by verticalBias: targets at 0 and 100 with height 40 and
            // bias 0.5 leave 60, so start is 30 and end is 70. If both nodes point at one target,
            // margins are dropped and the bias is forced to 0.5, centring on that point.
            float ratio = this.widget.verticalBias;
            if (startRef == endRef) {
                startPosition = startRef.value;
                endPosition = endRef.value;
                ratio = 0.5f;
            }
            int availableSpace = endPosition - startPosition - this.dimension.value;
            // Adding 0.5 before the int cast rounds half up for non-negative values.
            this.start.setResolved((int)(availableSpace * ratio + (startPosition + 0.5f)));
            this.end.setResolved(this.start.value + this.dimension.value);
        }
    }

    @Override
    public void computeDimension() {
        final ConstraintWidget.DimensionBehaviour MATCH_PARENT = ConstraintWidget.DimensionBehaviour.MATCH_PARENT;
        final ConstraintWidget.DimensionBehaviour FIXED = ConstraintWidget.DimensionBehaviour.FIXED;
        final ConstraintWidget.DimensionBehaviour MATCH_CONSTRAINT = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;

        // A widget that is already measured fixes the height to its current height before any
        // wiring.
        if (widget.measured) {
            dimension.setResolved(widget.getHeight());
        }

        // Behaviour is re-read and chainStep is created only while the height is still open.
        if (!dimension.resolved) {
            dimensionBehaviour = widget.getVerticalDimensionBehaviour();
            if (widget.hasBaseline) {
                chainStep = new DimensionChainStep(this);
            }
            if (this.dimensionBehaviour != MATCH_CONSTRAINT) {
                // MATCH_PARENT inside a FIXED parent pins start and end to the parent's edges and
                // resolves at once: parent 500 with margins 10 and 20 gives 470. The bottom margin
                // is negated because end sits above the parent's end.
                if (this.dimensionBehaviour == MATCH_PARENT) {
                    ConstraintWidget parent = widget.parent;
                    if (parent != null && parent.getVerticalDimensionBehaviour() == FIXED) {
                        int heightOfParent = parent.getHeight() - widget.topAnchor.getMargin() - widget.bottomAnchor.getMargin();
                        addTarget(start, parent.verticalRun.start, widget.topAnchor.getMargin());
                        addTarget(end, parent.verticalRun.end, -widget.bottomAnchor.getMargin());
                        dimension.setResolved(heightOfParent);
                        return;
                    }
                }
                // FIXED takes the widget's own height.
                if (this.dimensionBehaviour == FIXED) {
                    dimension.setResolved(widget.getHeight());
                }
            }
        } else if (this.dimensionBehaviour == MATCH_PARENT) {
            // Already resolved: this uses the behaviour stored on an earlier pass, since it is
            // only re-read when the height is open, and only the edges need pinning.
            ConstraintWidget parent = widget.parent;
            if (parent != null && parent.getVerticalDimensionBehaviour() == FIXED) {
                addTarget(start, parent.verticalRun.start, widget.topAnchor.getMargin());
                addTarget(end, parent.verticalRun.end, -widget.bottomAnchor.getMargin());
                return;
            }
        }

        // A resolved, measured height is wired with fixed offsets through addTarget, and every
        // branch of this block returns, so the addDependency wiring below is skipped.
        if (dimension.resolved) {
            if (widget.measured) {
                // Both vertical anchors are connected, index 2 to start and 3 to end. In a
                // vertical chain only the margins are recorded; otherwise each node is linked to
                // its target and marked delegateToOwner.
                if (widget.anchors[2].target != null && widget.anchors[3].target != null) {

                    if (widget.isInVerticalChain()) {
                        start.margin = widget.anchors[2].getMargin();
                        end.margin = -widget.anchors[3].getMargin();
                    } else {
                        LayoutDependencyNode topTarget = anchorNodeOf(widget.anchors[2]);
                        if (topTarget != null) {
                            int topMargin = widget.anchors[2].getMargin();
                            start.dependencies.add(topTarget);
                            start.margin = topMargin;
                            topTarget.dependents.add(start);
                        }
                        LayoutDependencyNode bottomTarget = anchorNodeOf(widget.anchors[3]);
                        if (bottomTarget != null) {
                            int bottomMargin = -widget.anchors[3].getMargin();
                            end.dependencies.add(bottomTarget);
                            end.margin = bottomMargin;
                            bottomTarget.dependents.add(end);
                        }
                        start.delegateToOwner = true;
                        end.delegateToOwner = true;
                    }
                    if (widget.hasBaseline) {
                        addTarget(baseline, start, widget.baselineDistance);
                    }
                    return;
                }

                // Only the top anchor is connected: end follows start at the known height.
                if (widget.anchors[2].target != null) {
                    LayoutDependencyNode top = anchorNodeOf(widget.anchors[2]);
                    if (top != null) {
                        int topMargin = widget.anchors[2].getMargin();
                        start.dependencies.add(top);
                        start.margin = topMargin;
                        top.dependents.add(start);
                        addTarget(end, start, dimension.value);

                        if (widget.hasBaseline) {
                            addTarget(baseline, start, widget.baselineDistance);
                        }
                    }
                } else if (widget.anchors[3].target != null) {
                    LayoutDependencyNode bottom = anchorNodeOf(widget.anchors[3]);
                    if (bottom != null) {
                        int bottomMargin = -widget.anchors[3].getMargin();
                        end.dependencies.add(bottom);
                        end.margin = bottomMargin;
                        bottom.dependents.add(end);
                        addTarget(start, end, -dimension.value);
                    }
                    if (widget.hasBaseline) {
                        addTarget(baseline, start, widget.baselineDistance);
                    }
                } else if (widget.anchors[4].target != null) {
                    LayoutDependencyNode baseline = anchorNodeOf(widget.anchors[4]);
                    if (baseline != null) {
                        this.baseline.dependencies.add(baseline);
                        this.baseline.margin = 0;
                        baseline.dependents.add(this.baseline);
                        addTarget(start, this.baseline, -widget.baselineDistance);
                        addTarget(end, start, dimension.value);
                    }
                } else if (!(widget instanceof ResultHandler)
                        && widget.parent != null
                        && widget.getAnchor(WidgetAnchor.Type2.CENTER).target == null) {

                    LayoutDependencyNode parentRef = widget.parent.verticalRun.start;
                    addTarget(start, parentRef, widget.getY());
                    addTarget(end, start, dimension.value);

                    if (widget.hasBaseline) {
                        addTarget(baseline, start, widget.baselineDistance);
                    }
                }
                return;
            }
        }

        // An open MATCH_CONSTRAINT height is linked to whatever update will derive it from.
        // Otherwise the run listens on its own dimension and updates now if that is already
        // resolved.
        if (!dimension.resolved && dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            switch (widget.verticalMatchStyle) {
                // Style 2 follows the parent's vertical dimension; start and end are registered as
                // dependents so they hear when it resolves.
                case 2: {
                    ConstraintWidget parent = widget.parent;
                    if (parent != null) {
                        LayoutDependencyNode parentRef = parent.verticalRun.dimension;
                        dimension.dependencies.add(parentRef);
                        parentRef.dependents.add(dimension);
                        dimension.delegateToOwner = true;
                        dimension.dependents.add(start);
                        dimension.dependents.add(end);
                    }
                    break;
                }
                // Style 3 follows this widget's horizontal dimension, except inside a vertical
                // chain or when verticalChainStyle is 3.
                case 3: {
                    if (!widget.isInVerticalChain() && widget.verticalChainStyle != 3) {
                        LayoutDependencyNode horizontalRef = widget.horizontalRun.dimension;
                        dimension.dependencies.add(horizontalRef);
                        horizontalRef.dependents.add(dimension);
                        dimension.delegateToOwner = true;
                        dimension.dependents.add(start);
                        dimension.dependents.add(end);
                    }
                    break;
                }
            }
        } else {
            dimension.dependents.add(this);
            if (dimension.resolved) {
                update(this);
            }
        }

        // Unlike the measured path, edges here go through addDependency, which is passed dimension
        // or chainStep with a sign of 1 or -1.
        if (widget.anchors[2].target != null && widget.anchors[3].target != null) {
            if (widget.isInVerticalChain()) {
                start.margin = widget.anchors[2].getMargin();
                end.margin = -widget.anchors[3].getMargin();
            } else {
                // Outside a chain, the run itself becomes a dependent of both targets and updates
                // at once for any target that is already resolved; anchorKind is then set to
                // CENTER.
                LayoutDependencyNode topRef = anchorNodeOf(widget.anchors[2]);
                LayoutDependencyNode bottomRef = anchorNodeOf(widget.anchors[3]);
                if (topRef != null) {
                    topRef.dependents.add(this);
                    if (topRef.resolved) {
                        update(this);
                    }
                }
                if (bottomRef != null) {
                    bottomRef.dependents.add(this);
                    if (bottomRef.resolved) {
                        update(this);
                    }
                }
                this.anchorKind = WidgetRun.RunType.CENTER;
            }

            if (widget.hasBaseline) {
                addDependency(baseline, start, 1, this.chainStep);
            }
        } else if (widget.anchors[2].target != null) {
            LayoutDependencyNode top = anchorNodeOf(widget.anchors[2]);
            if (top != null) {
                int topMargin = widget.anchors[2].getMargin();
                start.dependencies.add(top);
                start.margin = topMargin;
                top.dependents.add(start);

                addDependency(end, start, 1, dimension);

                if (widget.hasBaseline) {
                    addDependency(baseline, start, 1, this.chainStep);
                }
                // A MATCH_CONSTRAINT height with a positive dimensionRatio also waits on the
                // horizontal dimension, but only when that dimension is MATCH_CONSTRAINT too;
                // dimension.parent then points back at this run.
                if (dimensionBehaviour == MATCH_CONSTRAINT && widget.dimensionRatio > 0.0f) {
                    WidgetRun horizontalRef = widget.horizontalRun;
                    if (horizontalRef.dimensionBehaviour == MATCH_CONSTRAINT) {
                        horizontalRef.dimension.dependents.add(dimension);
                        dimension.dependencies.add(widget.horizontalRun.dimension);
                        dimension.parent = this;
                    }
                }
            }
        } else if (widget.anchors[3].target != null) {
            LayoutDependencyNode bottom = anchorNodeOf(widget.anchors[3]);
            if (bottom != null) {
                int bottomMargin = -widget.anchors[3].getMargin();
                end.dependencies.add(bottom);
                end.margin = bottomMargin;
                bottom.dependents.add(end);

                addDependency(start, end, -1, dimension);

                if (widget.hasBaseline) {
                    addDependency(baseline, start, 1, chainStep);
                }
            }
        } else if (widget.anchors[4].target != null) {
            LayoutDependencyNode baselineRef = anchorNodeOf(widget.anchors[4]);
            if (baselineRef != null) {
                baseline.dependencies.add(baselineRef);
                baseline.margin = 0;
                baselineRef.dependents.add(baseline);

                addDependency(start, baseline, -1, chainStep);
                addDependency(end, start, 1, dimension);
            }
        } else if (!(widget instanceof ResultHandler) && widget.parent != null) {
            // No anchor is connected: start is placed at getY from the parent's start, and end
            // follows through the dimension.
            LayoutDependencyNode parentRef = widget.parent.verticalRun.start;
            addTarget(start, parentRef, widget.getY());
            addDependency(end, start, 1, dimension);

            if (widget.hasBaseline) {
                addDependency(baseline, start, 1, chainStep);
            }

            if (dimensionBehaviour == MATCH_CONSTRAINT && widget.dimensionRatio > 0.0f) {
                WidgetRun horizontalRef = widget.horizontalRun;
                if (horizontalRef.dimensionBehaviour == MATCH_CONSTRAINT) {
                    horizontalRef.dimension.dependents.add(dimension);
                    dimension.dependencies.add(widget.horizontalRun.dimension);
                    dimension.parent = this;
                }
            }
        }

        // A dimension with nothing to wait on is marked updated, so the derivation step in update,
        // which requires updated, is not held back.
        if (dimension.dependencies.size() == 0) {
            dimension.updated = true;
        }

    }

    @Override
    public void applyToWidget() {
        // widget.y is left unchanged while start is unresolved.
        if (start.resolved) {
            widget.y = start.value;
        }
    }

}
