/*
 * Holds one axis of a widget's layout as three solver nodes: start, end and size. Subclasses build
 * the links between these nodes and the nodes of other widgets with addTarget and addDependency.
 * They then place the run between two solved anchors with applyConstraint, which solves a
 * MATCH_CONSTRAINT size first through resolveDimension and clampSize. resolve clears every node so
 * the run can be solved again.
 */
package app.core;

/**
 * One axis of the layout solver for one widget: the nodes of its start, its end and its size, and
 * how they are tied to the nodes of the widgets its anchors connect to. Subclasses work out the
 * size and positions for their axis.
 */
public abstract class WidgetRun extends WidgetResolver implements Dependency {
    /** How the run is connected: not yet, at its start, at its end, or centred between two anchors. */
    public enum RunType {
        NONE,
        START,
        END,
        CENTER
    }

    /** How a MATCH_CONSTRAINT size is found: 0 spread, 1 wrap, 2 percent, 3 ratio. */
    public int matchMode;
    /** The group of runs this run is solved in, or null. */
    public Object runGroup;
    /**
     * Together with matchMode, decides whether applyConstraint may solve the size from the span
     * between the anchors.
     */
    public ConstraintWidget.DimensionBehaviour dimensionBehaviour;
    /**
     * The size node; its value is the run's length on the axis once resolved is set.
     */
    public final DependencyNode2 dimension;
    /** The axis: 0 horizontal, 1 vertical. */
    public int orientation;
    public boolean resolved;
    public final DependencyNode start;
    public final DependencyNode end;
    /**
     * Starts as NONE.
     */
    public RunType anchorKind = RunType.NONE;

    /**
     * All three nodes are created with this run as their owner, so a node can reach the run it
     * belongs to.
     */
    public WidgetRun(ConstraintWidget widget) {
        this.widget = widget;
        this.dimension = new DependencyNode2(this);
        this.start = new DependencyNode(this);
        this.end = new DependencyNode(this);
    }

    /** Builds the dependencies of this run's nodes from the widget's constraints. */
    public abstract void computeDimension();

    /** Writes the solved position back to the widget. */
    public abstract void applyToWidget();

    /** Drops the run's solved state. */
    public void resolve() {
        // Each node is reset and the run's group is dropped, so a later solve starts with nothing
        // resolved.
        runGroup = null;
        start.reset();
        end.reset();
        dimension.reset();
        resolved = false;
    }

    public void clear() {
        resolve();
    }

    /** Whether the run's size can be solved without the solver. */
    public boolean canResolve() {
        return false;
    }

    public boolean supportsWrapComputation() {
        // Wrap computation is possible exactly when canResolve says so; the base run answers false
        // to both.
        return canResolve();
    }

    /** The size the run takes when it wraps its content: the solved size, or 0. */
    public long resolvedDimension() {
        // An unresolved size counts as 0 rather than any partial value.
        return dimension.resolved ? dimension.value : 0;
    }

    /** A node this run listens to changed; the base run has nothing to do. */
    @Override
    public void update(Dependency dependency) {
    }

    /**
     * Forwards to the Dependency overload with this run as the argument, so a subclass that
     * overrides that overload handles both kinds of call.
     */
    @Override
    public void update(DependencyListener node) {
        update((Dependency) this);
    }

    /** Puts node at a fixed margin from target. */
    public final void addTarget(LayoutDependencyNode node, LayoutDependencyNode target, int margin) {
        // The link is kept on both sides: node lists target as a dependency, and target lists node
        // as a dependent, so a change of target can reach node.
        node.dependencies.add(target);
        node.margin = margin;
        target.dependents.add(node);
    }

    /** Puts node at factor times the size held by dimensionDependency from target. */
    public final void addDependency(LayoutDependencyNode node, LayoutDependencyNode target, int factor,
            DependencyNode2 dimensionDependency) {
        // Node is registered as a dependent of both target and dimensionDependency, so it hears
        // when either one changes. The multiplier and opposite node are stored on node for the
        // code that computes its value.
        node.dependencies.add(target);
        node.dependencies.add(dimension);
        node.multiplier = factor;
        node.oppositeNode = dimensionDependency;
        target.dependents.add(node);
        dimensionDependency.dependents.add(node);
    }

    /** The node of the widget the anchor connects to, on the side it connects to, or null. */
    public final LayoutDependencyNode anchorNodeOf(WidgetAnchor anchor) {
        if (anchor.target == null) {
            return null;
        }
        ConstraintWidget targetWidget = anchor.target.owner;
        // The side comes from the target anchor's type and the axis from that side. LEFT and RIGHT
        // give the horizontal run, while TOP, BASELINE and BOTTOM give the vertical one.
        switch (anchor.target.type) {
            case LEFT:
                return targetWidget.horizontalRun.start;
            case RIGHT:
                return targetWidget.horizontalRun.end;
            case TOP:
                return targetWidget.verticalRun.start;
            case BASELINE:
                return targetWidget.verticalRun.baseline;
            case BOTTOM:
                return targetWidget.verticalRun.end;
            default:
                // Any other target type, such as a centre anchor, has no node here.
                return null;
        }
    }

    /** The start or end node, on the given axis, of the widget the anchor connects to, or null. */
    public final LayoutDependencyNode nodeFor(WidgetAnchor anchor, int orientation) {
        if (anchor.target == null) {
            return null;
        }
        ConstraintWidget targetWidget = anchor.target.owner;
        // Unlike anchorNodeOf, the axis comes from the argument. LEFT and TOP both map to start,
        // and RIGHT and BOTTOM both map to end, of that axis's run.
        WidgetRun run = orientation == 0 ? targetWidget.horizontalRun : targetWidget.verticalRun;
        switch (anchor.target.type) {
            case LEFT:
            case TOP:
                return run.start;
            case RIGHT:
            case BOTTOM:
                return run.end;
            // A baseline or centre target gives null here.
            default:
                return null;
        }
    }

    /** Keeps a MATCH_CONSTRAINT size within the widget's minimum and maximum on the axis. */
    public final int clampSize(int size, int orientation) {
        int max;
        int min;
        if (orientation == 0) {
            max = widget.matchConstraintMaxWidth;
            min = widget.matchConstraintMinWidth;
        } else {
            max = widget.matchConstraintMaxHeight;
            min = widget.matchConstraintMinHeight;
        }
        // Raises the size to the minimum first. For example, with size 50, minimum 80 and maximum
        // 0 the result is 80.
        int value = Math.max(min, size);
        // A maximum of 0 or less means there is no upper bound.
        if (max > 0) {
            value = Math.min(max, size);
        }
        return value;
    }

    /**
     * Places a run centred between two anchors once both targets are solved: a solved size that
     * does not fill the span is placed by the widget's bias.
     */
    public void applyConstraint(WidgetAnchor startAnchor, WidgetAnchor endAnchor, int orientation) {
        // Both targets must exist and already be resolved; until then the run is left unplaced.
        LayoutDependencyNode startTarget = anchorNodeOf(startAnchor);
        LayoutDependencyNode endTarget = anchorNodeOf(endAnchor);
        if (startTarget == null || endTarget == null || !startTarget.resolved || !endTarget.resolved) {
            return;
        }
        // The margins shrink the span from both ends. For example, target values 0 and 200 with
        // margins 10 and 10 give startPos 10, endPos 190 and distance 180.
        int startPos = startTarget.value + startAnchor.getMargin();
        int endPos = endTarget.value - endAnchor.getMargin();
        int distance = endPos - startPos;
        // Only a MATCH_CONSTRAINT size that is still open is solved from the span here; fixed or
        // wrapped sizes are expected to be resolved already.
        if (!dimension.resolved && dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            resolveDimension(orientation, distance);
        }
        // The size can still be open, for example a percent size whose parent is unsolved, or a
        // ratio size whose other axis is unsolved. In that case start and end stay unresolved.
        if (!dimension.resolved) {
            return;
        }
        // The size fills the span exactly, so bias has no room to act and the ends sit on the
        // margin-adjusted positions.
        if (dimension.value == distance) {
            start.setResolved(startPos);
            end.setResolved(endPos);
            return;
        }
        float bias = orientation == 0 ? widget.horizontalBias : widget.verticalBias;
        // Both anchors lead to the same node, so margins are dropped and bias is forced to 0.5 to
        // centre on that node. For example, node value 100 and size 40 give available -40, start
        // 80 and end 120.
        if (startTarget == endTarget) {
            startPos = startTarget.value;
            endPos = endTarget.value;
            bias = 0.5f;
        }
        // The free space left after the size is split by bias. With span 10 to 190, size 100 and
        // bias 0.3, available is 80 and start is (int) (0.5 + 10 + 24), which is 34, so end is
        // 134.
        int availableDistance = endPos - startPos - dimension.value;
        // Adding 0.5 before the int cast rounds a positive position to the nearest whole pixel
        // instead of cutting it down.
        start.setResolved((int) (0.5f + startPos + availableDistance * bias));
        end.setResolved(start.value + dimension.value);
    }

    public void updateRunCenter(WidgetAnchor startAnchor, WidgetAnchor endAnchor, int orientation) {
        // Does exactly what applyConstraint does, with the same arguments.
        applyConstraint(startAnchor, endAnchor, orientation);
    }

    /** Solves a MATCH_CONSTRAINT size for a span of the given length. */
    private void resolveDimension(int orientation, int distance) {
        switch (matchMode) {
            case 0:
                // Spread mode takes the whole span, passed through clampSize.
                dimension.setResolved(clampSize(distance, orientation));
                break;
            case 1:
                // Wrap mode takes the dimension node's clamped maxValue, but never more than the
                // span.
                dimension.setResolved(Math.min(clampSize(dimension.maxValue, orientation), distance));
                break;
            case 2: {
                ConstraintWidget parent = widget.parent;
                if (parent != null) {
                    WidgetRun run = orientation == 0 ? parent.horizontalRun : parent.verticalRun;
                    if (run.dimension.resolved) {
                        float percent = orientation == 0
                                ? widget.matchConstraintPercentWidth : widget.matchConstraintPercentHeight;
                        // Percent mode takes a share of the parent's solved size on the same axis,
                        // rounded. For example, a parent size of 400 and a percent of 0.25 give
                        // 100. Nothing is set while there is no parent or its size is unsolved.
                        int size = (int) (0.5f + run.dimension.value * percent);
                        dimension.setResolved(clampSize(size, orientation));
                    }
                }
                break;
            }
            case 3: {
                WidgetRun other = orientation == 0 ? widget.verticalRun : widget.horizontalRun;
                if (other.dimension.resolved) {
                    float ratio = widget.dimensionRatio;
                    // Ratio mode divides the width by the ratio for the vertical axis and
                    // multiplies the height by it for the horizontal axis. With ratio 2, a width
                    // of 300 gives a height of 150, and a height of 100 gives a width of 200. The
                    // result is not clamped.
                    int size = orientation == 1
                            ? (int) (0.5f + other.dimension.value / ratio)
                            : (int) (0.5f + ratio * other.dimension.value);
                    dimension.setResolved(size);
                }
                break;
            }
            // Any other matchMode leaves the size unsolved.
            default:
                break;
        }
    }
}
