/*
 * Positions widgets by walking outward from anchors whose coordinates are already resolved.
 * solveAnchors covers the vertical axis (top, then bottom, then baseline) and
 * horizontalSolvingPass covers the horizontal one. Each visits the dependents of a resolved anchor
 * and measures a dependent first when it asks for measurement and passes isSolvable. It then
 * either sets the dependent's frame a margin away from the anchor and recurses into it, or hands
 * it to a centering helper once both of its opposite targets are resolved. The centering helpers
 * set the frame from the widget's bias and call back into the pass, so the whole walk is a
 * depth-first recursion along dependency links.
 */
package app.core;

import java.util.Iterator;

import app.core.ConstraintWidget.DimensionBehaviour;
import app.core.ConstraintMeasurer.MeasureState;
import app.core.ConstraintMeasurer.Measurer;

public class ConstraintSolver {

    public static MeasureState measureCache = new MeasureState();

    /**
     * A widget counts as solvable when each axis has a size known up front. That means fixed, wrap
     * content, a spread match constraint with no ratio whose dimension is left dangling (fewer than
     * two of that axis's anchors connected), or being in a chain on that axis.
     */
    public static boolean isSolvable(ConstraintWidget widget) {
        DimensionBehaviour hBehavior = widget.getHorizontalDimensionBehaviour();
        DimensionBehaviour vBehavior = widget.getVerticalDimensionBehaviour();
        ConstraintWidget parent = widget.parent;
        // Any non-null parent must be a ConstraintLayout2; any other widget type here makes the
        // cast throw ClassCastException.
        ConstraintLayout2 parentContainer = parent != null ? (ConstraintLayout2) parent : null;

        if (parentContainer != null) {
            parentContainer.getHorizontalDimensionBehaviour();
        }
        if (parentContainer != null) {
            parentContainer.getVerticalDimensionBehaviour();
        }

        // A MATCH_CONSTRAINT width with horizontalMatchStyle 1 fails this test even when its
        // dimension is dangling, unless the widget sits in a horizontal chain.
        boolean hSolvable = (hBehavior == DimensionBehaviour.FIXED || hBehavior == DimensionBehaviour.WRAP_CONTENT ||
                (hBehavior == DimensionBehaviour.MATCH_CONSTRAINT && widget.horizontalMatchStyle == 0 && widget.dimensionRatio == 0.0f && widget.hasDanglingDimension(0)) ||
                widget.isInHorizontalChain());
        boolean vSolvable = (vBehavior == DimensionBehaviour.FIXED || vBehavior == DimensionBehaviour.WRAP_CONTENT ||
                (vBehavior == DimensionBehaviour.MATCH_CONSTRAINT && widget.verticalMatchStyle == 0 && widget.dimensionRatio == 0.0f && widget.hasDanglingDimension(1)) ||
                widget.isInVerticalChain());

        // With a positive ratio, one solvable axis is enough. Example: a FIXED width and a spread
        // MATCH_CONSTRAINT height with ratio 1.5 give hSolvable true and vSolvable false (the
        // ratio is not 0), yet the method returns true here; with ratio 0 both axes must pass.
        if (widget.dimensionRatio > 0.0f && (hSolvable || vSolvable)) {
            return true;
        }
        return (hSolvable && vSolvable);
    }

    /**
     * Vertical pass from the widget's top, bottom and baseline anchors. An anchor's resolved
     * coordinate is read with getFinalValue(), and a dependent's gap to it with getMargin().
     */
    public static void solveAnchors(ConstraintWidget widget, Measurer measurer) {
        DimensionBehaviour matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT;
        // The widget is measured before its anchors are read, except when it is a
        // ConstraintLayout2 container.
        if (!(widget instanceof ConstraintLayout2) && widget.isMeasureRequested() && isSolvable(widget)) {
            ConstraintLayout2.measureWidget(widget, measurer, new MeasureState(), 0);
        }

        WidgetAnchor topAnchor = widget.getAnchor(WidgetAnchor.Type2.TOP);
        WidgetAnchor bottomAnchor = widget.getAnchor(WidgetAnchor.Type2.BOTTOM);
        // Read once up front; each dependent placed below is offset from these captured values.
        int topValue = topAnchor.getFinalValue();
        int bottomValue = bottomAnchor.getFinalValue();

        // Only a resolved anchor propagates; an unresolved anchor, or one without dependents,
        // skips the whole loop.
        if (topAnchor.dependents != null && topAnchor.resolved) {
            Iterator it = topAnchor.dependents.iterator();
            while (it.hasNext()) {
                WidgetAnchor anchor = (WidgetAnchor) it.next();
                ConstraintWidget dep = anchor.owner;
                boolean solvable = isSolvable(dep);
                // solvable is computed before this measure call and reused below, so the branch
                // choice rests on the state before measurement.
                if (dep.isMeasureRequested() && solvable) {
                    ConstraintLayout2.measureWidget(dep, measurer, new MeasureState(), 0);
                }

                // A dependent that is not match-constraint, or is solvable, is placed with its
                // current height; the else branch handles match-constraint dependents that take
                // their height from the gap between both targets.
                if (dep.getVerticalDimensionBehaviour() != matchConstraint || solvable) {
                    // A dependent that is still flagged for measurement is not placed by this
                    // pass, for example one that was not measured above because its other axis
                    // made isSolvable false.
                    if (dep.isMeasureRequested()) {
                    } else if (anchor != dep.topAnchor || dep.bottomAnchor.target != null) {
                        if (anchor != dep.bottomAnchor || dep.topAnchor.target != null) {
                            // In this loop a two-sided dependent is centered only when reached
                            // through its top anchor and its bottom target is already resolved; a
                            // link through its bottom anchor does nothing here.
                            if (anchor == dep.topAnchor) {
                                WidgetAnchor bt = dep.bottomAnchor.target;
                                if (bt != null && bt.resolved) {
                                    centerVertically(measurer, dep);
                                }
                            }
                        } else {
                            // The dependent hangs above this widget's top. Example: topValue 100,
                            // bottom margin 8 and height 40 give position 92 and frame 52..92.
                            int position = topValue - dep.bottomAnchor.getMargin();
                            dep.setVerticalFrame(position - dep.getHeight(), position);
                            solveAnchors(dep, measurer);
                        }
                    } else {
                        // Only the dependent's top is constrained, so its frame starts a margin
                        // below topValue. Example: topValue 100, margin 8 and height 40 give
                        // 108..148; its own dependents are then solved recursively.
                        int position = topValue + dep.topAnchor.getMargin();
                        dep.setVerticalFrame(position, dep.getHeight() + position);
                        solveAnchors(dep, measurer);
                    }
                } else {
                    // A match-constraint dependent is sized here only when its min and max heights
                    // are non-negative, it is GONE or uses the spread style with no ratio, and it
                    // is in neither a vertical chain nor a virtual layout.
                    if (dep.matchConstraintMaxHeight >= 0 && dep.matchConstraintMinHeight >= 0 && (dep.visibility == ConstraintWidget.GONE || (dep.verticalMatchStyle == 0 && dep.dimensionRatio == 0.0f)) && !dep.isInVerticalChain() && !dep.isInVirtualLayout()) {
                        boolean isBottomConnectedToTop = false;
                        // The flag is set when the side of dep opposite the link also has a
                        // resolved target, so both targets are known and centerWidget can size it.
                        if (anchor == dep.topAnchor && dep.bottomAnchor.target != null && dep.bottomAnchor.target.resolved) {
                            isBottomConnectedToTop = true;
                        }
                        if (anchor == dep.bottomAnchor && dep.topAnchor.target != null && dep.topAnchor.target.resolved) {
                            isBottomConnectedToTop = true;
                        }
                        if (isBottomConnectedToTop && !dep.isInVerticalChain()) {
                            centerWidget(widget, measurer, dep);
                        }
                    }
                }
            }
        }

        // For a Guideline, only top-anchor dependents are handled; its bottom and baseline
        // dependents are not visited.
        if (widget instanceof Guideline) return;

        if (bottomAnchor.dependents != null && bottomAnchor.resolved) {
            Iterator it = bottomAnchor.dependents.iterator();
            while (it.hasNext()) {
                WidgetAnchor anchor = (WidgetAnchor) it.next();
                ConstraintWidget dep = anchor.owner;
                boolean solvable = isSolvable(dep);
                if (dep.isMeasureRequested() && solvable) {
                    ConstraintLayout2.measureWidget(dep, measurer, new MeasureState(), 0);
                }

                // Here the both-sides flag is computed for every dependent and, unlike the top
                // loop, lets a link through either of dep's anchors trigger centering.
                boolean isBottomConnectedToTop = false;
                if (anchor == dep.topAnchor && dep.bottomAnchor.target != null && dep.bottomAnchor.target.resolved) {
                    isBottomConnectedToTop = true;
                }
                if (anchor == dep.bottomAnchor && dep.topAnchor.target != null && dep.topAnchor.target.resolved) {
                    isBottomConnectedToTop = true;
                }

                if (dep.getVerticalDimensionBehaviour() != matchConstraint || solvable) {
                    if (dep.isMeasureRequested()) {
                    } else if (anchor != dep.topAnchor || dep.bottomAnchor.target != null) {
                        if (anchor != dep.bottomAnchor || dep.topAnchor.target != null) {
                            if (isBottomConnectedToTop && !dep.isInVerticalChain()) {
                                centerVertically(measurer, dep);
                            }
                        } else {
                            // Example: bottomValue 300, bottom margin 5 and height 50 give frame
                            // 245..295.
                            int position = bottomValue - dep.bottomAnchor.getMargin();
                            dep.setVerticalFrame(position - dep.getHeight(), position);
                            solveAnchors(dep, measurer);
                        }
                    } else {
                        // Example: bottomValue 300, top margin 10 and height 50 give frame
                        // 310..360.
                        int position = bottomValue + dep.topAnchor.getMargin();
                        dep.setVerticalFrame(position, dep.getHeight() + position);
                        solveAnchors(dep, measurer);
                    }
                } else {
                    // Same eligibility as in the top loop, except that isInVirtualLayout is tested
                    // separately before centering.
                    if (dep.matchConstraintMaxHeight >= 0 && dep.matchConstraintMinHeight >= 0 && (dep.visibility == ConstraintWidget.GONE || (dep.verticalMatchStyle == 0 && dep.dimensionRatio == 0.0f)) && !dep.isInVerticalChain()) {
                        if (dep.isInVirtualLayout()) {
                        } else if (isBottomConnectedToTop && !dep.isInVerticalChain()) {
                            centerWidget(widget, measurer, dep);
                        }
                    }
                }
            }
        }

        WidgetAnchor baselineAnchor = widget.getAnchor(WidgetAnchor.Type2.BASELINE);
        // Baseline dependents are processed only when this widget's baseline anchor is resolved
        // and has dependents.
        if (baselineAnchor.dependents == null || !baselineAnchor.resolved) return;

        int baselineValue = baselineAnchor.getFinalValue();
        Iterator bit = baselineAnchor.dependents.iterator();
        while (bit.hasNext()) {
            WidgetAnchor anchor = (WidgetAnchor) bit.next();
            ConstraintWidget dep = anchor.owner;
            boolean isSolvable2 = isSolvable(dep);
            if (dep.isMeasureRequested() && isSolvable2) {
                ConstraintLayout2.measureWidget(dep, measurer, new MeasureState(), 0);
            }

            // Match-constraint dependents that are not solvable, and dependents still flagged for
            // measurement, are not placed from the baseline.
            if (dep.getVerticalDimensionBehaviour() == matchConstraint && !isSolvable2) {
                // skip
            } else if (dep.isMeasureRequested()) {
                // skip
            } else if (anchor == dep.baselineAnchor) {
                // top = baseline - baselineDistance and bottom = top + height. Baseline
                // 200, distance 30, height 50 gives 170..220, written straight into the anchors'
                // final values.
                if (dep.hasBaseline) {
                    int top = baselineValue - dep.baselineDistance;
                    int bottom = top + dep.getHeight();
                    dep.y = top;
                    dep.topAnchor.setFinalValue(top);
                    dep.bottomAnchor.setFinalValue(bottom);
                    dep.baselineAnchor.finalValue = baselineValue;
                    dep.baselineAnchor.resolved = true;
                    dep.resolvedVertically = true;
                }
                // The recursion runs even when dep has no baseline, so its dependents are still
                // visited using whatever values its anchors already hold.
                solveAnchors(dep, measurer);
            }
        }
    }

    /**
     * Places a widget between its left and right targets by horizontalBias, keeping its width,
     * then continues the horizontal pass from it; leftAnchor.target and rightAnchor.target must
     * both be non-null.
     */
    public static void solveHorizontalCenterConstraints(Measurer measurer, ConstraintWidget widget, boolean main) {
        float horizontalBias = widget.horizontalBias;
        int leftValue = widget.leftAnchor.target.getFinalValue();
        int rightValue = widget.rightAnchor.target.getFinalValue();
        int leftPos = leftValue + widget.leftAnchor.getMargin();
        int rightPos = rightValue - widget.rightAnchor.getMargin();

        // When both targets resolve to the same coordinate, the margins are dropped and the bias
        // is forced to 0.5. Example: both at 100 with width 40 give space -40, bias (int)(-19.5) =
        // -19 and frame 81..121.
        if (leftValue == rightValue) {
            horizontalBias = 0.5f;
            leftPos = leftValue;
            rightPos = rightValue;
        }
        int leftPos2 = leftPos;
        int rightPos2 = rightPos;

        int widgetWidth = widget.getWidth();
        int space = rightPos2 - leftPos2 - widgetWidth;
        if (leftPos2 > rightPos2) {
            space = leftPos2 - rightPos2 - widgetWidth;
        }

        // Adding 0.5 and then truncating rounds to nearest for non-negative products. Example: the
        // span 10..190 after margins, width 60 and bias 0.3 give space 120, bias (int)36.5 = 36
        // and frame 46..106.
        int bias = (int) ((horizontalBias * space) + 0.5f);
        int pos = leftPos2 + bias;
        int nextPos = pos + widgetWidth;

        // Reversed anchors keep the start offset but extend towards smaller positions.
        if (leftPos2 > rightPos2) {
            nextPos = pos - widgetWidth;
        }

        widget.setHorizontalFrame(pos, nextPos);
        horizontalSolvingPass(widget, measurer, main);
    }

    /**
     * Horizontal counterpart of solveAnchors: visits the dependents of the widget's resolved left
     * anchor, then its right anchor, offsets one-sided dependents by their margins, and centers or
     * sizes two-sided ones; main is handed on unchanged to every call it makes.
     */
    public static void horizontalSolvingPass(ConstraintWidget parent, Measurer measurer, boolean main) {
        DimensionBehaviour matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT;
        if (!(parent instanceof ConstraintLayout2) && parent.isMeasureRequested() && isSolvable(parent)) {
            ConstraintLayout2.measureWidget(parent, measurer, new MeasureState(), 0);
        }

        WidgetAnchor leftAnchor = parent.getAnchor(WidgetAnchor.Type2.LEFT);
        WidgetAnchor rightAnchor = parent.getAnchor(WidgetAnchor.Type2.RIGHT);
        int leftValue = leftAnchor.getFinalValue();
        int rightValue = rightAnchor.getFinalValue();

        if (leftAnchor.dependents != null && leftAnchor.resolved) {
            Iterator it = leftAnchor.dependents.iterator();
            while (it.hasNext()) {
                WidgetAnchor anchor = (WidgetAnchor) it.next();
                ConstraintWidget dep = anchor.owner;
                boolean solvable = isSolvable(dep);
                if (dep.isMeasureRequested() && solvable) {
                    ConstraintLayout2.measureWidget(dep, measurer, new MeasureState(), 0);
                }

                if (dep.getHorizontalDimensionBehaviour() != matchConstraint || solvable) {
                    if (dep.isMeasureRequested()) {
                    } else if (anchor != dep.leftAnchor || dep.rightAnchor.target != null) {
                        if (anchor != dep.rightAnchor || dep.leftAnchor.target != null) {
                            if (anchor == dep.leftAnchor) {
                                WidgetAnchor rt = dep.rightAnchor.target;
                                // Unlike the vertical pass, a member of a horizontal chain is not
                                // centered here.
                                if (rt != null && rt.resolved && !dep.isInHorizontalChain()) {
                                    solveHorizontalCenterConstraints(measurer, dep, main);
                                }
                            }
                        } else {
                            // Example: leftValue 0, right margin 16 and width 100 give frame
                            // -116..-16, which places the dependent to the left of this widget.
                            int position = leftValue - dep.rightAnchor.getMargin();
                            dep.setHorizontalFrame(position - dep.getWidth(), position);
                            horizontalSolvingPass(dep, measurer, main);
                        }
                    } else {
                        int position = leftValue + dep.leftAnchor.getMargin();
                        dep.setHorizontalFrame(position, dep.getWidth() + position);
                        horizontalSolvingPass(dep, measurer, main);
                    }
                } else {
                    // Computed before the eligibility test; true when the opposite side of dep
                    // also has a resolved target.
                    boolean isLeftConnectedToRight = false;
                    if (anchor == dep.leftAnchor && dep.rightAnchor.target != null && dep.rightAnchor.target.resolved) {
                        isLeftConnectedToRight = true;
                    }
                    if (anchor == dep.rightAnchor && dep.leftAnchor.target != null && dep.leftAnchor.target.resolved) {
                        isLeftConnectedToRight = true;
                    }

                    // Eligible match-constraint dependents go to centerHorizontally, with this
                    // widget as the size reference for style-2 widths.
                    if (dep.matchConstraintMaxWidth >= 0 && dep.matchConstraintMinWidth >= 0 && (dep.visibility == ConstraintWidget.GONE || (dep.horizontalMatchStyle == 0 && dep.dimensionRatio == 0.0f)) && !dep.isInHorizontalChain()) {
                        if (dep.isInVirtualLayout()) {
                        } else if (isLeftConnectedToRight && !dep.isInHorizontalChain()) {
                            centerHorizontally(parent, measurer, dep, main);
                        }
                    }
                }
            }
        }

        // For a Guideline, only left-anchor dependents are handled.
        if (parent instanceof Guideline) return;

        if (rightAnchor.dependents != null && rightAnchor.resolved) {
            Iterator it = rightAnchor.dependents.iterator();
            while (it.hasNext()) {
                WidgetAnchor anchor = (WidgetAnchor) it.next();
                ConstraintWidget dep = anchor.owner;
                boolean solvable = isSolvable(dep);
                if (dep.isMeasureRequested() && solvable) {
                    ConstraintLayout2.measureWidget(dep, measurer, new MeasureState(), 0);
                }

                boolean isLeftConnectedToRight = false;
                if (anchor == dep.leftAnchor && dep.rightAnchor.target != null && dep.rightAnchor.target.resolved) {
                    isLeftConnectedToRight = true;
                }
                if (anchor == dep.rightAnchor && dep.leftAnchor.target != null && dep.leftAnchor.target.resolved) {
                    isLeftConnectedToRight = true;
                }

                if (dep.getHorizontalDimensionBehaviour() != matchConstraint || solvable) {
                    if (dep.isMeasureRequested()) {
                    } else if (anchor != dep.leftAnchor || dep.rightAnchor.target != null) {
                        if (anchor != dep.rightAnchor || dep.leftAnchor.target != null) {
                            // From the right-anchor loop, a link through either of dep's anchors
                            // can trigger centering, as long as both targets are resolved and dep
                            // is not in a horizontal chain.
                            if (isLeftConnectedToRight && !dep.isInHorizontalChain()) {
                                solveHorizontalCenterConstraints(measurer, dep, main);
                            }
                        } else {
                            int position = rightValue - dep.rightAnchor.getMargin();
                            dep.setHorizontalFrame(position - dep.getWidth(), position);
                            horizontalSolvingPass(dep, measurer, main);
                        }
                    } else {
                        // Example: rightValue 200, left margin 8 and width 100 give frame
                        // 208..308.
                        int position = rightValue + dep.leftAnchor.getMargin();
                        dep.setHorizontalFrame(position, dep.getWidth() + position);
                        horizontalSolvingPass(dep, measurer, main);
                    }
                } else {
                    if (dep.matchConstraintMaxWidth >= 0 && dep.matchConstraintMinWidth >= 0 && (dep.visibility == ConstraintWidget.GONE || (dep.horizontalMatchStyle == 0 && dep.dimensionRatio == 0.0f)) && !dep.isInHorizontalChain()) {
                        if (dep.isInVirtualLayout()) {
                        } else if (isLeftConnectedToRight && !dep.isInHorizontalChain()) {
                            centerHorizontally(parent, measurer, dep, main);
                        }
                    }
                }
            }
        }
    }

    // Sizes a match-constraint widget between its resolved left and right targets, then places it by its bias.
    public static void centerHorizontally(ConstraintWidget parent, Measurer measurer, ConstraintWidget dep, boolean main) {
        float horizontalBias = dep.horizontalBias;
        int leftValue = dep.leftAnchor.target.getFinalValue();
        int rightValue = dep.rightAnchor.target.getFinalValue();
        int leftPos = leftValue + dep.leftAnchor.getMargin();
        int rightPos = rightValue - dep.rightAnchor.getMargin();

        // Nothing happens when the gap after margins is negative: dep keeps its frame and its
        // dependents are not visited from here.
        if (rightPos >= leftPos) {
            int widgetWidth = dep.getWidth();

            // A GONE widget keeps its current width; the min and max clamps also apply only to
            // visible widgets.
            if (dep.visibility != ConstraintWidget.GONE) {
                int matchStyle = dep.horizontalMatchStyle;
                // The style-2 width is horizontalBias * 0.5 * the reference width, taken from
                // parent when it is a ConstraintLayout2 and otherwise from parent.parent, which
                // must then be non-null. Example: bias 0.5 and width 400 give 100.
                if (matchStyle == 2) {
                    float parentWidth = (parent instanceof ConstraintLayout2)
                            ? (float) parent.getWidth()
                            : (float) parent.parent.getWidth();
                    widgetWidth = (int) (dep.horizontalBias * 0.5f * parentWidth);
                } else if (matchStyle == 0) {
                    // Style 0 fills the whole gap; any other style keeps getWidth().
                    widgetWidth = rightPos - leftPos;
                }
                // The minimum is applied first and the maximum only when it is positive, so a max
                // of 0 sets no upper limit. Example: a gap of 180 with max 100 gives 100.
                widgetWidth = Math.max(dep.matchConstraintMinWidth, widgetWidth);
                if (dep.matchConstraintMaxWidth > 0) {
                    widgetWidth = Math.min(dep.matchConstraintMaxWidth, widgetWidth);
                }
            }

            // Example: gap 10..190, width 100 and bias 0.5 give space 80, bias 40 and frame
            // 50..150.
            int space = (rightPos - leftPos - widgetWidth);
            int bias = (int) ((horizontalBias * space) + 0.5f);
            int position = leftPos + bias;

            dep.setHorizontalFrame(position, position + widgetWidth);
            horizontalSolvingPass(dep, measurer, main);
        }
    }

    // Places a widget between its resolved top and bottom targets using its vertical bias.
    public static void centerVertically(Measurer measurer, ConstraintWidget dep) {
        float verticalBias = dep.verticalBias;
        int topValue = dep.topAnchor.target.getFinalValue();
        int bottomValue = dep.bottomAnchor.target.getFinalValue();
        int topPos = topValue + dep.topAnchor.getMargin();
        int bottomPos = bottomValue - dep.bottomAnchor.getMargin();

        // Equal targets drop the margins and force bias 0.5; otherwise the positions after margins
        // are used.
        if (topValue == bottomValue) {
            verticalBias = 0.5f;
        } else {
            topValue = topPos;
            bottomValue = bottomPos;
        }

        int widgetHeight = dep.getHeight();
        int space = (bottomValue - topValue - widgetHeight);
        if (topValue > bottomValue) {
            space = (topValue - bottomValue - widgetHeight);
        }

        int bias = (int) (((verticalBias * space) + 0.5f));
        int top = topValue + bias;
        int bottom = top + widgetHeight;

        // Reversed targets lay the frame downward from topValue. Example: top target 400, bottom
        // target 100, margins 0, height 50 and bias 0.5 give space 250, bias 125 and frame
        // 275..225.
        if (topValue > bottomValue) {
            top = topValue - bias;
            bottom = top - widgetHeight;
        }

        dep.setVerticalFrame(top, bottom);
        solveAnchors(dep, measurer);
    }

    // Sizes a match-constraint widget between its resolved top and bottom targets, then places it by its bias.
    public static void centerWidget(ConstraintWidget parent, Measurer measurer, ConstraintWidget dep) {
        float verticalBias = dep.verticalBias;
        int topValue = dep.topAnchor.target.getFinalValue();
        int topPos = dep.topAnchor.getMargin() + topValue;
        int bottomPos = dep.bottomAnchor.target.getFinalValue() - dep.bottomAnchor.getMargin();

        // Sizing happens only when the gap after margins is non-negative; unlike centerVertically,
        // equal targets get no special case.
        if (bottomPos >= topPos) {
            int widgetHeight = dep.getHeight();

            if (dep.visibility != ConstraintWidget.GONE) {
                int matchStyle = dep.verticalMatchStyle;
                if (matchStyle == 2) {
                    // The style-2 height is verticalBias * 0.5 * the reference height, taken from
                    // parent when it is a ConstraintLayout2 and otherwise from parent.parent,
                    // which must then be non-null.
                    widgetHeight = (int) (verticalBias * 0.5f
                            * (parent instanceof ConstraintLayout2 ? parent.getHeight() : parent.parent.getHeight()));
                } else if (matchStyle == 0) {
                    widgetHeight = bottomPos - topPos;
                }
                // Example: gap 20..220, spread style, min 50 and max 0 give height 200; with no
                // space left over, the frame is 20..220.
                widgetHeight = Math.max(dep.matchConstraintMinHeight, widgetHeight);
                if (dep.matchConstraintMaxHeight > 0) {
                    widgetHeight = Math.min(dep.matchConstraintMaxHeight, widgetHeight);
                }
            }

            // Example: gap 20..220, max height 100 and bias 0.25 give space 100, offset (int)25.5
            // = 25 and frame 45..145.
            int position = topPos + (int) (verticalBias * (bottomPos - topPos - widgetHeight) + 0.5f);

            dep.setVerticalFrame(position, widgetHeight + position);
            solveAnchors(dep, measurer);
        }
    }
}
