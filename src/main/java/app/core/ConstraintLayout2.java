/*
 * Is the root of a constraint layout. It holds children, a Measurer and chain counts, and finish
 * lays the children out by fixing its own frame and running the solver passes. measureWidget is
 * the one place where a leaf's size comes back from the Measurer, by filling a shared MeasureState
 * and copying the results into the widget. graphInvalid is set by refresh and cleared only at the
 * end of finish.
 */
package app.core;

import app.core.ConstraintMeasurer.MeasureState;
import app.core.ConstraintMeasurer.Measurer;

/**
 * The root widget of a constraint layout: holds the child widgets, the measurer that sizes them,
 * the chains found in it, and lays the children out inside its own bounds.
 */
public class ConstraintLayout2 extends CompositeNode {
    /** Sizes the leaf widgets; null when nothing measures them (their sizes are kept). */
    public Measurer measurer;
    /** Right-to-left layout: horizontal chains are placed from their end. */
    public boolean rtl;
    /**
     * When non-zero, ConstraintWidget.addToSolver leaves the positions of chain members along that
     * axis to the chain and does not constrain them itself.
     */
    public int horizontalChainsSize;
    public int verticalChainsSize;
    /** Set when the widgets changed and the layout must be worked out again. */
    public boolean graphInvalid = true;

    public ConstraintLayout2() {
    }

    /**
     * setWidth and setHeight clamp to the minimum size, which is still 0 at this point, so the
     * given sizes are kept as they are.
     */
    public ConstraintLayout2(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    public void setMinWidth(int minWidth) {
        // A negative minimum is raised to 0, so setMinWidth(-5) stores 0.
        this.minWidth = Math.max(minWidth, 0);
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = Math.max(minHeight, 0);
    }

    /** Marks the layout as changed, so the next finish works it out again. */
    public void refresh() {
        graphInvalid = true;
    }

    /**
     * Lays the children out: the container's own edges are fixed at 0 and its size, and positions
     * are carried from them to the widgets that depend on them, horizontally then vertically.
     */
    public void finish() {
        // The flags from the last pass are cleared first, so that only positions worked out in
        // this pass count as resolved.
        for (ConstraintWidget child : children) {
            child.resolvedHorizontally = false;
            child.resolvedVertically = false;
        }
        // The container's own edges become final at 0 and its size. These are the fixed values the
        // children's positions are carried from.
        setHorizontalFrame(0, getWidth());
        setVerticalFrame(0, getHeight());
        // The horizontal pass runs first, then solveAnchors. The layout only counts as valid after
        // both have run.
        ConstraintSolver.horizontalSolvingPass(this, measurer, true);
        ConstraintSolver.solveAnchors(this, measurer);
        graphInvalid = false;
    }

    /**
     * Has the measurer size the widget and copies the result back: width, height and baseline.
     * The widget then needs no further measure. Returns whether the measure asks for another
     * solver pass. Without a measurer the widget keeps its size.
     */
    public static boolean measureWidget(ConstraintWidget widget, Measurer measurer, MeasureState state, int layoutPass) {
        // Without a measurer the request is still cleared, so the widget is not asked again. It
        // keeps its size, and no extra pass is asked for.
        if (measurer == null) {
            widget.measureRequested = false;
            return false;
        }
        state.horizontalBehavior = widget.getHorizontalDimensionBehaviour();
        state.verticalBehavior = widget.getVerticalDimensionBehaviour();
        // The widget's current size is passed in through these MeasureState fields for the
        // measurer to read.
        state.horizontalMargin = widget.getWidth();
        state.verticalMargin = widget.getHeight();
        // The state object is reused from one widget to the next, so the flag is cleared first and
        // a previous widget's request for another pass cannot carry over.
        state.wrapContent = false;
        state.layoutPass = layoutPass;
        measurer.measure(widget, state);
        widget.setWidth(state.measuredWidth);
        widget.setHeight(state.measuredHeight);
        // setBaselineDistance on the next line sets hasBaseline again, from whether the baseline
        // is above 0.
        widget.hasBaseline = state.needsMeasure;
        widget.setBaselineDistance(state.baseline);
        widget.measureRequested = false;
        // layoutPass is reset so that a later use of the same state does not see this pass number.
        state.layoutPass = 0;
        return state.wrapContent;
    }
}
