/*
 * Models one widget for a linear-constraint layout. addToSolver turns its anchors, dimension
 * behaviours, margins, bias, ratio, percent and min/max settings into rows of a LinearSystem, and
 * updateFromSolver reads the solved anchor values back into x, y, width and height. Each axis goes
 * through applyConstraints on its own, horizontal first. An axis that is already resolved is
 * pinned to its final values instead of being solved. Chains are found through anchors connected
 * to each other in both directions, and reset returns every setting to its default so the widget
 * can be reused.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A widget of the constraint solver: its position and size, its anchors (left, top, right,
 * bottom, baseline and the centers), how each dimension is set (fixed, wrap, match constraint,
 * match parent) and the runs that resolve it along each axis.
 */
public class ConstraintWidget {

    /** How a dimension of the widget is decided. */
    public enum DimensionBehaviour {
        FIXED,
        WRAP_CONTENT,
        MATCH_CONSTRAINT,
        MATCH_PARENT
    }

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    /** Visibility value of a widget that takes no space. */
    public static final int GONE = 8;

    /**
     * Each anchor is created with this widget as its owner, and the anchors are final. The chain
     * checks compare anchors by identity and rely on them never being replaced.
     */
    public final WidgetAnchor leftAnchor = new WidgetAnchor(this, WidgetAnchor.Type2.LEFT);
    public final WidgetAnchor topAnchor = new WidgetAnchor(this, WidgetAnchor.Type2.TOP);
    public final WidgetAnchor rightAnchor = new WidgetAnchor(this, WidgetAnchor.Type2.RIGHT);
    public final WidgetAnchor bottomAnchor = new WidgetAnchor(this, WidgetAnchor.Type2.BOTTOM);
    public final WidgetAnchor baselineAnchor = new WidgetAnchor(this, WidgetAnchor.Type2.BASELINE);
    public final WidgetAnchor centerXAnchor = new WidgetAnchor(this, WidgetAnchor.Type2.CENTER_X);
    public final WidgetAnchor centerYAnchor = new WidgetAnchor(this, WidgetAnchor.Type2.CENTER_Y);
    public final WidgetAnchor centerAnchor = new WidgetAnchor(this, WidgetAnchor.Type2.CENTER);

    /** The anchors by index: 0 left, 1 right, 2 top, 3 bottom, 4 baseline, 5 center. */
    public final WidgetAnchor[] anchors = {leftAnchor, rightAnchor, topAnchor, bottomAnchor, baselineAnchor, centerAnchor};

    /** Every anchor of the widget, the centers included. */
    public final ArrayList<WidgetAnchor> anchorList = new ArrayList<>(Arrays.asList(leftAnchor, topAnchor,
            rightAnchor, bottomAnchor, centerXAnchor, centerYAnchor, centerAnchor, baselineAnchor));

    /**
     * Null when the widget has no container. A ConstraintLayout2 parent also enables chain
     * handling, and a parent's WRAP_CONTENT makes the solver grow the parent to contain this
     * widget.
     */
    public ConstraintWidget parent;
    public String debugName;
    /**
     * Only the value GONE (8) is acted on. A gone widget reports zero size, gets size 0 in the
     * solver and is never measured.
     */
    public int visibility = 0;

    /**
     * These are raw values. getWidth and getHeight apply the GONE rule, and toString and
     * updateFromSolver use the fields directly.
     */
    public int x;
    public int y;
    public int width;
    public int height;
    /**
     * setWidth and setHeight never go below these minimums, while setInternalWidth and
     * setInternalHeight ignore them. A WRAP_CONTENT container uses them as its lowest size in the
     * solver.
     */
    public int minWidth;
    public int minHeight;

    /**
     * When true, addToSolver ties the baseline to top plus baselineDistance, and setVerticalFrame
     * gives the baseline a final value.
     */
    public boolean hasBaseline;
    public int baselineDistance;

    /** Whether the widget's size was measured this pass, so the runs take it as resolved. */
    public boolean measured;
    /** Whether the widget still has to be measured before its size can be used. */
    public boolean measureRequested = true;
    /**
     * Set by setHorizontalFrame and setVerticalFrame. updateFromSolver then leaves that axis
     * alone, and applyConstraints pins it to its final values when both of its anchors are
     * resolved.
     */
    public boolean resolvedHorizontally;
    public boolean resolvedVertically;

    /**
     * Indexed by HORIZONTAL (0) and VERTICAL (1), the same as the other per-axis arrays.
     */
    public final DimensionBehaviour[] dimensionBehaviours = {DimensionBehaviour.FIXED, DimensionBehaviour.FIXED};

    /**
     * 0.5 centers a widget that has two targets. 0 puts it against the begin target and 1 against
     * the end target.
     */
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    /**
     * The ratio of width to height, and 0 means no ratio. With ratio 2, a height of 50 gives a
     * width of 100, and a width of 100 gives a height of 50.
     */
    public float dimensionRatio;
    /** Which side the ratio applies to: -1 unknown, 0 horizontal, 1 vertical. */
    public int dimensionRatioSide = -1;

    /** Match-constraint modes: 0 spread, 1 wrap, 2 percent, 3 ratio. */
    public int horizontalMatchStyle;
    public int verticalMatchStyle;
    /** The modes as resolved by measuring, per axis (4 once a ratio is resolved). */
    public int[] resolvedMatchConstraintDefault = new int[2];
    /**
     * For a stretched widget, a minimum of 0 means no minimum. A maximum of 0 or Integer.MAX_VALUE
     * means no maximum.
     */
    public int matchConstraintMinWidth;
    public int matchConstraintMaxWidth;
    public int matchConstraintMinHeight;
    public int matchConstraintMaxHeight;
    /**
     * The fraction of the parent's size used by match style 2. At 1.0 the widget is as large as
     * the parent.
     */
    public float matchConstraintPercentWidth = 1.0f;
    public float matchConstraintPercentHeight = 1.0f;

    /** Chain weights per axis; -1 when unset. */
    public float[] weights = {-1.0f, -1.0f};
    public int horizontalChainStyle;
    public int verticalChainStyle;

    public boolean inVirtualLayout;
    /** Set by a helper that takes the widget out of view (a hidden child layout). */
    public boolean hidden;
    /**
     * Indexed per axis, but isInBarrier reads only the horizontal entry.
     */
    public final boolean[] inBarrier = new boolean[2];

    /** Ids of the dependency groups the widget is in per axis; -1 when none. */
    public int horizontalGroup = -1;
    public int verticalGroup = -1;

    /**
     * The constructor creates only the per-axis runs. The chain runs start as null.
     */
    public HorizontalRun horizontalRun;
    public VerticalRun verticalRun;
    public ChainRun horizontalChainRun;
    public ChainRun verticalChainRun;

    public ConstraintWidget() {
        horizontalRun = new HorizontalRun(this);
        verticalRun = new VerticalRun(this);
    }

    /**
     * NONE gives null, and any constant not listed here throws an AssertionError.
     */
    public WidgetAnchor getAnchor(WidgetAnchor.Type2 type) {
        switch (type) {
            case LEFT:
                return leftAnchor;
            case TOP:
                return topAnchor;
            case RIGHT:
                return rightAnchor;
            case BOTTOM:
                return bottomAnchor;
            case BASELINE:
                return baselineAnchor;
            case CENTER:
                return centerAnchor;
            case CENTER_X:
                return centerXAnchor;
            case CENTER_Y:
                return centerYAnchor;
            case NONE:
                return null;
            default:
                throw new AssertionError(type.name());
        }
    }

    public DimensionBehaviour getHorizontalDimensionBehaviour() {
        return dimensionBehaviours[HORIZONTAL];
    }

    public DimensionBehaviour getVerticalDimensionBehaviour() {
        return dimensionBehaviours[VERTICAL];
    }

    public void setHorizontalDimensionBehaviour(DimensionBehaviour behaviour) {
        dimensionBehaviours[HORIZONTAL] = behaviour;
    }

    public void setVerticalDimensionBehaviour(DimensionBehaviour behaviour) {
        dimensionBehaviours[VERTICAL] = behaviour;
    }

    /** Sets the width as given, without the minimum-width clamp. */
    public void setInternalWidth(int width) {
        this.width = width;
    }

    /** Sets the height as given, without the minimum-height clamp. */
    public void setInternalHeight(int height) {
        this.height = height;
    }

    /** Whether this is a guideline; plain widgets are not. */
    public boolean isGuideline() {
        return false;
    }

    /** Whether the widget is placed by a percentage of its parent; plain widgets are not. */
    public boolean isPercent() {
        return false;
    }

    /** Whether the widget's position is already fixed in place; plain widgets wait for the solver. */
    public boolean isInPlace() {
        return false;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /** The width; a gone widget has none. */
    public int getWidth() {
        // A gone widget reports 0 while its stored width is kept, so it gets its size back when it
        // becomes visible again.
        return visibility == GONE ? 0 : width;
    }

    /** The height; a gone widget has none. */
    public int getHeight() {
        return visibility == GONE ? 0 : height;
    }

    /** Sets the width, never below the minimum width. */
    public void setWidth(int width) {
        // With minWidth 40, setWidth(10) stores 40.
        this.width = Math.max(width, minWidth);
    }

    /** Sets the height, never below the minimum height. */
    public void setHeight(int height) {
        this.height = Math.max(height, minHeight);
    }

    /** Sets the baseline's distance from the top; a positive distance means there is a baseline. */
    public void setBaselineDistance(int distance) {
        this.baselineDistance = distance;
        // This overwrites any earlier hasBaseline value. A distance of 0 or less means there is no
        // baseline.
        this.hasBaseline = distance > 0;
    }

    /** Whether the widget has to be measured: it asked to be and it takes space. */
    public boolean isMeasureRequested() {
        // A gone widget is never reported as needing a measure, even while measureRequested is
        // still true.
        return measureRequested && visibility != GONE;
    }

    public boolean isInVirtualLayout() {
        return inVirtualLayout;
    }

    /** Whether the widget is in a barrier along the horizontal axis. */
    public boolean isInBarrier() {
        return inBarrier[HORIZONTAL];
    }

    /**
     * Whether the size along the axis (0 horizontal, 1 vertical) is left open by the constraints:
     * fewer than two of that axis's anchors (left/right, or top/bottom/baseline) are connected.
     */
    public boolean hasDanglingDimension(int orientation) {
        // Center anchors are not counted. Horizontally, only a left connection gives 1, so the
        // width is open. Vertically, top plus baseline gives 2, so the height is not open.
        if (orientation == HORIZONTAL) {
            int targets = (leftAnchor.target != null ? 1 : 0) + (rightAnchor.target != null ? 1 : 0);
            return targets < 2;
        }
        int targets = (topAnchor.target != null ? 1 : 0) + (bottomAnchor.target != null ? 1 : 0)
                + (baselineAnchor.target != null ? 1 : 0);
        return targets < 2;
    }

    /** In a horizontal chain: the left or right anchor is connected to an anchor connected back to it. */
    public boolean isInHorizontalChain() {
        // A one-way connection is not enough. A.right must target B.left and B.left must target
        // A.right back, and that link puts both widgets in the chain.
        return (leftAnchor.target != null && leftAnchor.target.target == leftAnchor)
                || (rightAnchor.target != null && rightAnchor.target.target == rightAnchor);
    }

    /** In a vertical chain: the top or bottom anchor is connected to an anchor connected back to it. */
    public boolean isInVerticalChain() {
        return (topAnchor.target != null && topAnchor.target.target == topAnchor)
                || (bottomAnchor.target != null && bottomAnchor.target.target == bottomAnchor);
    }

    /** The next widget of the chain along the axis, or null at its end. */
    public ConstraintWidget nextChainMember(int orientation) {
        // Only a link that points back is followed, so the walk stops at the chain's last member,
        // whose end connects one way (often to the parent).
        WidgetAnchor end = orientation == HORIZONTAL ? rightAnchor : bottomAnchor;
        if (end.target != null && end.target.target == end) {
            return end.target.owner;
        }
        return null;
    }

    /** The previous widget of the chain along the axis, or null at its head. */
    public ConstraintWidget previousChainMember(int orientation) {
        WidgetAnchor start = orientation == HORIZONTAL ? leftAnchor : topAnchor;
        if (start.target != null && start.target.target == start) {
            return start.target.owner;
        }
        return null;
    }

    /** Places the widget horizontally between the two positions, which become final. */
    public void setHorizontalFrame(int left, int right) {
        // The width is the difference without the minWidth clamp, so (10, 60) gives x 10 and width
        // 50, and reversed edges give a negative width.
        this.x = left;
        this.width = right - left;
        leftAnchor.setFinalValue(left);
        rightAnchor.setFinalValue(right);
        resolvedHorizontally = true;
    }

    /** Places the widget vertically between the two positions, which become final (the baseline too). */
    public void setVerticalFrame(int top, int bottom) {
        // The baseline is fixed only when the widget has one. With top 20 and distance 12 it
        // becomes 32.
        this.y = top;
        this.height = bottom - top;
        topAnchor.setFinalValue(top);
        bottomAnchor.setFinalValue(bottom);
        if (hasBaseline) {
            baselineAnchor.setFinalValue(top + baselineDistance);
        }
        resolvedVertically = true;
    }

    /** Whether the widget takes space (it is not gone). */
    public boolean isVisible() {
        return visibility != GONE;
    }

    /** Whether the horizontal position is final: the frame was set, or both edges hold final values. */
    public boolean isResolved() {
        // True either through the frame flag, or through both edge anchors having been resolved
        // some other way.
        return resolvedHorizontally || (leftAnchor.resolved && rightAnchor.resolved);
    }

    /** Whether the vertical position is final: the frame was set, or both edges hold final values. */
    public boolean isComplete() {
        return resolvedVertically || (topAnchor.resolved && bottomAnchor.resolved);
    }

    /**
     * Adds the widget's constraints to the system, per axis: its size (fixed or measured, stretched
     * between its targets when it matches constraints, a percent of the parent, a ratio of the
     * other side) and its position (pinned to one target, centered between two with the bias,
     * kept where it is when unconnected, or held by a baseline connection). A wrap-content parent
     * is made to contain it. Along an axis whose chains the container applies, a chain member's
     * position is left to the chain (ChainApplier).
     */
    public void addToSolver(LinearSystem system, boolean optimize) {
        // A variable is made for every anchor, even one that is unused, so that updateFromSolver
        // can read all four edges afterwards.
        SolverVariable left = system.createObjectVariable(leftAnchor);
        SolverVariable top = system.createObjectVariable(topAnchor);
        SolverVariable right = system.createObjectVariable(rightAnchor);
        SolverVariable bottom = system.createObjectVariable(bottomAnchor);
        SolverVariable baseline = system.createObjectVariable(baselineAnchor);
        // Chains are only ever applied by a ConstraintLayout2 parent. Under any other parent,
        // chain members are positioned like ordinary widgets.
        ConstraintLayout2 container = parent instanceof ConstraintLayout2 ? (ConstraintLayout2) parent : null;
        // A widget skips its own horizontal position only when it is in a chain and the container
        // has counted horizontal chains.
        boolean horizontalChain = container != null && container.horizontalChainsSize > 0 && isInHorizontalChain();
        boolean verticalChain = container != null && container.verticalChainsSize > 0 && isInVerticalChain();
        applyConstraints(system, HORIZONTAL, left, right, horizontalChain);
        boolean baselineHeld = false;
        if (hasBaseline) {
            // The baseline is always kept at top plus baselineDistance, so a baseline connection
            // also moves the top edge.
            system.addEquality(baseline, top, baselineDistance, LinearSystem.STRENGTH_FIXED);
            // A baseline connection outside a vertical chain sets the vertical position. The top
            // and bottom position rows are then skipped, but the height rows are still added.
            if (baselineAnchor.target != null && !verticalChain) {
                system.addEquality(baseline, system.createObjectVariable(baselineAnchor.target),
                        baselineAnchor.getMargin(), LinearSystem.STRENGTH_FIXED);
                baselineHeld = true;
            }
        }
        applyConstraints(system, VERTICAL, top, bottom, verticalChain || baselineHeld);
    }

    private void applyConstraints(LinearSystem system, int orientation, SolverVariable begin, SolverVariable end,
            boolean skipPosition) {
        boolean horizontal = orientation == HORIZONTAL;
        WidgetAnchor beginAnchor = horizontal ? leftAnchor : topAnchor;
        WidgetAnchor endAnchor = horizontal ? rightAnchor : bottomAnchor;
        // A resolved axis is simply pinned to its final values. Nothing else is added, not even
        // the rows that keep it inside a wrap-content parent.
        if ((horizontal ? resolvedHorizontally : resolvedVertically) && beginAnchor.resolved && endAnchor.resolved) {
            system.addEquals(begin, beginAnchor.finalValue);
            system.addEquals(end, endAnchor.finalValue);
            return;
        }
        boolean gone = visibility == GONE;
        // A gone widget takes size 0 in the solver, whatever its stored width or height.
        int size = gone ? 0 : (horizontal ? width : height);
        DimensionBehaviour behaviour = dimensionBehaviours[orientation];
        int matchStyle = horizontal ? horizontalMatchStyle : verticalMatchStyle;
        float bias = horizontal ? horizontalBias : verticalBias;
        WidgetAnchor beginTarget = beginAnchor.target;
        WidgetAnchor endTarget = endAnchor.target;
        int beginMargin = beginAnchor.getMargin();
        int endMargin = endAnchor.getMargin();
        // With no edge connections, a center connection is used instead. The whole-center anchor
        // is tried before the axis center, and the other widget's two edges become the targets
        // with zero margins, so the widget is centered on that widget using the bias.
        if (beginTarget == null && endTarget == null) {
            WidgetAnchor center = centerAnchor.target != null ? centerAnchor.target
                    : (horizontal ? centerXAnchor.target : centerYAnchor.target);
            if (center != null) {
                ConstraintWidget other = center.owner;
                beginTarget = horizontal ? other.leftAnchor : other.topAnchor;
                endTarget = horizontal ? other.rightAnchor : other.bottomAnchor;
                beginMargin = 0;
                endMargin = 0;
            }
        }
        // MATCH_PARENT replaces any targets with the parent's edges and is then handled as a
        // spread match constraint, which fills the parent between its edges.
        if (behaviour == DimensionBehaviour.MATCH_PARENT && parent != null) {
            beginTarget = horizontal ? parent.leftAnchor : parent.topAnchor;
            endTarget = horizontal ? parent.rightAnchor : parent.bottomAnchor;
            behaviour = DimensionBehaviour.MATCH_CONSTRAINT;
            matchStyle = 0;
        }
        boolean bothTargets = beginTarget != null && endTarget != null;
        // A ratio applies only to the side named by dimensionRatioSide. With side -1, it applies
        // to the axis whose other axis is not match constraint, because that other axis's size is
        // known. When both axes are match constraint and the side is -1, neither gets a ratio.
        boolean ratio = behaviour == DimensionBehaviour.MATCH_CONSTRAINT && dimensionRatio > 0 && !gone
                && (dimensionRatioSide == orientation || (dimensionRatioSide == -1
                        && dimensionBehaviours[1 - orientation] != DimensionBehaviour.MATCH_CONSTRAINT));
        // Stretching needs match constraint, both targets and no ratio. A match constraint with
        // fewer than two targets falls through to the fixed-size equality with its stored size.
        boolean stretch = behaviour == DimensionBehaviour.MATCH_CONSTRAINT && bothTargets && !ratio && !gone;
        // The size.
        if (ratio) {
            SolverVariable otherBegin = system.createObjectVariable(horizontal ? topAnchor : leftAnchor);
            SolverVariable otherEnd = system.createObjectVariable(horizontal ? bottomAnchor : rightAnchor);
            float factor = horizontal ? dimensionRatio : 1.0f / dimensionRatio;
            // The row means 0 = (end - begin) - factor * (otherEnd - otherBegin). Horizontally the
            // factor is the ratio itself, and vertically it is 1/ratio, so the height equals the
            // width divided by the ratio.
            addRow(system, 0, LinearSystem.STRENGTH_FIXED, new SolverVariable[]{end, begin, otherEnd, otherBegin},
                    new float[]{1, -1, -factor, factor});
        } else if (behaviour == DimensionBehaviour.WRAP_CONTENT && this instanceof CompositeNode) {
            // A container that wraps its content is as small as what it must hold allows.
            system.addGreaterOrEqual(end, begin, horizontal ? minWidth : minHeight, LinearSystem.STRENGTH_FIXED);
            // The equality asks for size 0 at strength 1, the weakest pull. Children's containment
            // rows and the minimum are what push the size up, so the container ends as small as
            // they allow.
            system.addEquality(end, begin, 0, 1);
        } else if (!stretch) {
            // Fixed, wrap-content leaves and non-stretched widgets keep their size exactly: end -
            // begin = size.
            system.addEquality(end, begin, size, LinearSystem.STRENGTH_FIXED);
        } else if (matchStyle == 2 && parent != null) {
            SolverVariable parentBegin = system.createObjectVariable(horizontal ? parent.leftAnchor : parent.topAnchor);
            SolverVariable parentEnd = system.createObjectVariable(horizontal ? parent.rightAnchor : parent.bottomAnchor);
            float percent = horizontal ? matchConstraintPercentWidth : matchConstraintPercentHeight;
            // The row means end - begin = percent * (parentEnd - parentBegin). With 0.5 and a
            // parent 400 wide, the size is 200.
            addRow(system, 0, LinearSystem.STRENGTH_FIXED, new SolverVariable[]{end, begin, parentEnd, parentBegin},
                    new float[]{1, -1, -percent, percent});
        } else if (matchStyle == 1) {
            // Wrapped: its measured size at most, less when the space between its targets is smaller.
            system.addGreaterOrEqual(begin, end, -size, LinearSystem.STRENGTH_FIXED);
            // The equality is not fixed, so it gives way to the upper bound. With a measured size
            // of 120 between targets 80 apart, the widget gets 80.
            system.addEquality(end, begin, size, 5);
        }
        // Minimum and maximum are applied only to stretched widgets.
        int minSize = horizontal ? matchConstraintMinWidth : matchConstraintMinHeight;
        int maxSize = horizontal ? matchConstraintMaxWidth : matchConstraintMaxHeight;
        if (stretch) {
            if (minSize > 0) {
                system.addGreaterOrEqual(end, begin, minSize, LinearSystem.STRENGTH_FIXED);
            }
            if (maxSize > 0 && maxSize < Integer.MAX_VALUE) {
                // begin >= end - maxSize means end - begin <= maxSize. Integer.MAX_VALUE counts as
                // having no maximum.
                system.addGreaterOrEqual(begin, end, -maxSize, LinearSystem.STRENGTH_FIXED);
            }
        }
        // The size rows above are already added. Only the position is left to the chain or to the
        // baseline connection.
        if (skipPosition) {
            return;
        }
        // The position.
        boolean wrapParent = parent != null && parent.dimensionBehaviours[orientation] == DimensionBehaviour.WRAP_CONTENT;
        if (bothTargets) {
            SolverVariable beginTargetVariable = system.createObjectVariable(beginTarget);
            SolverVariable endTargetVariable = system.createObjectVariable(endTarget);
            // A spread stretch without a maximum fills the space exactly, so both edges are fixed
            // to their targets and there is no free space for the bias to share.
            if (stretch && matchStyle == 0 && (maxSize <= 0 || maxSize == Integer.MAX_VALUE)) {
                system.addEquality(begin, beginTargetVariable, beginMargin, LinearSystem.STRENGTH_FIXED);
                system.addEquality(end, endTargetVariable, -endMargin, LinearSystem.STRENGTH_FIXED);
            } else {
                // An edge that connects to a wrap-content parent is fixed, so the parent must grow
                // to hold it. Other edges use the weaker strength 5 and can give way when space
                // runs out. Bias example for the row below: targets 0 and 300, size 100, margins
                // 0, bias 0.3 gives 0.7·begin = 0.3·(200 - begin), so begin = 60, splitting the
                // 200 of free space 60/140.
                int beginStrength = wrapParent && beginTarget.owner == parent ? LinearSystem.STRENGTH_FIXED : 5;
                int endStrength = wrapParent && endTarget.owner == parent ? LinearSystem.STRENGTH_FIXED : 5;
                // These inequalities keep the widget inside its targets: begin >= beginTarget +
                // beginMargin and endTarget >= end + endMargin.
                system.addGreaterOrEqual(begin, beginTargetVariable, beginMargin, beginStrength);
                system.addGreaterOrEqual(endTargetVariable, end, endMargin, endStrength);
                if (stretch && matchStyle == 0) {
                    // Stretched as far as its maximum allows.
                    system.addEquality(begin, beginTargetVariable, beginMargin, 4);
                    system.addEquality(end, endTargetVariable, -endMargin, 4);
                }
                // The free space before and after it in the ratio of the bias:
                // (1 - bias) * (begin - target - margin) = bias * (end target - margin - end).
                addRow(system, bias * endMargin - (1 - bias) * beginMargin, LinearSystem.STRENGTH_FIXED,
                        new SolverVariable[]{begin, beginTargetVariable, endTargetVariable, end},
                        new float[]{1 - bias, -(1 - bias), -bias, bias});
            }
        } else if (beginTarget != null) {
            // With one target, the widget is pinned at its margin from that target, and its size
            // comes from the rows above.
            system.addEquality(begin, system.createObjectVariable(beginTarget), beginMargin, LinearSystem.STRENGTH_FIXED);
        } else if (endTarget != null) {
            // An end-only connection sets end = target - endMargin, so the widget lies before that
            // target.
            system.addEquality(end, system.createObjectVariable(endTarget), -endMargin, LinearSystem.STRENGTH_FIXED);
        } else {
            // An unconnected widget stays at its current x or y.
            system.addEquals(begin, horizontal ? x : y);
        }
        // A wrap-content parent must contain the widget: begin >= parentBegin and parentEnd >=
        // end. The margin counts only when that edge connects to the parent. The parent != this
        // check stops a widget from containing itself.
        if (wrapParent && parent != this) {
            SolverVariable parentBegin = system.createObjectVariable(horizontal ? parent.leftAnchor : parent.topAnchor);
            SolverVariable parentEnd = system.createObjectVariable(horizontal ? parent.rightAnchor : parent.bottomAnchor);
            system.addGreaterOrEqual(begin, parentBegin,
                    beginTarget != null && beginTarget.owner == parent ? beginMargin : 0, LinearSystem.STRENGTH_FIXED);
            system.addGreaterOrEqual(parentEnd, end,
                    endTarget != null && endTarget.owner == parent ? endMargin : 0, LinearSystem.STRENGTH_FIXED);
        }
    }

    /**
     * Adds "0 = constant + sum(coefficient * variable)" to the system; below the fixed strength the
     * row gets error variables of that strength.
     */
    static void addRow(LinearSystem system, float constant, int strength, SolverVariable[] variables,
            float[] coefficients) {
        // The row stands for constant + Σ coefficient·variable = 0.
        EquationRow row = system.createRow();
        row.constant = constant;
        for (int i = 0; i < variables.length; i++) {
            // Null variables are skipped while the coefficients keep their places, so the two
            // arrays must stay the same length and in the same order.
            if (variables[i] != null) {
                row.solver.addVariable(variables[i], coefficients[i], true);
            }
        }
        // A fixed row goes in as it is. A weaker row first gets error variables of its strength,
        // so the solver can break it when it must.
        if (strength != LinearSystem.STRENGTH_FIXED) {
            row.addConstantRow(system, strength);
        }
        system.addConstraint(row);
    }

    /**
     * Takes the solved positions: the frame from the anchors' values; a wrap-content dimension
     * does not shrink below its measured size. A dimension already resolved is kept.
     */
    public void updateFromSolver(LinearSystem system, boolean optimize) {
        // Each edge is read back from its anchor's variable. These are the variables addToSolver
        // created for the same anchors.
        int left = system.getVariableValue(leftAnchor);
        int top = system.getVariableValue(topAnchor);
        int right = system.getVariableValue(rightAnchor);
        int bottom = system.getVariableValue(bottomAnchor);
        if (!resolvedHorizontally) {
            int w = right - left;
            // A wrap-content widget never shrinks below its current size. If the solver gives 30
            // against a stored width of 50, the width stays 50.
            if (dimensionBehaviours[HORIZONTAL] == DimensionBehaviour.WRAP_CONTENT && w < width) {
                w = width;
            }
            x = left;
            // A negative solved size is raised to 0. setInternalWidth skips the minWidth clamp.
            setInternalWidth(Math.max(w, 0));
        }
        if (!resolvedVertically) {
            int h = bottom - top;
            if (dimensionBehaviours[VERTICAL] == DimensionBehaviour.WRAP_CONTENT && h < height) {
                h = height;
            }
            y = top;
            setInternalHeight(Math.max(h, 0));
        }
    }

    /** Gives every anchor a fresh solver variable. */
    public void resetCache(ResourceCache cache) {
        // The anchors array lacks the axis centers, so those two are refreshed separately below.
        // The cache argument is not used.
        for (WidgetAnchor anchor : anchors) {
            anchor.ensureSolverVariable();
        }
        centerXAnchor.ensureSolverVariable();
        centerYAnchor.ensureSolverVariable();
    }

    /** Clears the connections, parent, position, size and the constraint settings. */
    public void reset() {
        // visibility, debugName, hidden and the runs are left as they are.
        for (WidgetAnchor anchor : anchors) {
            anchor.reset();
        }
        centerXAnchor.reset();
        centerYAnchor.reset();
        parent = null;
        x = 0;
        y = 0;
        width = 0;
        height = 0;
        minWidth = 0;
        minHeight = 0;
        hasBaseline = false;
        baselineDistance = 0;
        measured = false;
        measureRequested = true;
        resolvedHorizontally = false;
        resolvedVertically = false;
        dimensionBehaviours[HORIZONTAL] = DimensionBehaviour.FIXED;
        dimensionBehaviours[VERTICAL] = DimensionBehaviour.FIXED;
        horizontalBias = 0.5f;
        verticalBias = 0.5f;
        dimensionRatio = 0.0f;
        dimensionRatioSide = -1;
        horizontalMatchStyle = 0;
        verticalMatchStyle = 0;
        resolvedMatchConstraintDefault[HORIZONTAL] = 0;
        resolvedMatchConstraintDefault[VERTICAL] = 0;
        matchConstraintMinWidth = 0;
        matchConstraintMaxWidth = 0;
        matchConstraintMinHeight = 0;
        matchConstraintMaxHeight = 0;
        matchConstraintPercentWidth = 1.0f;
        matchConstraintPercentHeight = 1.0f;
        weights[HORIZONTAL] = -1.0f;
        weights[VERTICAL] = -1.0f;
        horizontalChainStyle = 0;
        verticalChainStyle = 0;
        inVirtualLayout = false;
        inBarrier[HORIZONTAL] = false;
        inBarrier[VERTICAL] = false;
        horizontalGroup = -1;
        verticalGroup = -1;
    }

    @Override
    public String toString() {
        // This uses the raw width and height, so a gone widget shows its stored size and not 0.
        return (debugName != null ? "id: " + debugName + " " : "") + "(" + x + ", " + y + ") - (" + width + " x "
                + height + ")";
    }
}
