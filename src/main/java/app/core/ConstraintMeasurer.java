package app.core;

import java.util.ArrayList;

/**
 * Methods for measuring constraints.
 * Individual measures for leaf widgets are delegated to the layout's measurer.
 */
public class ConstraintMeasurer
{

    public ConstraintLayout2 container;

    public final ArrayList<ConstraintWidget> children = new ArrayList<ConstraintWidget>();

    /**
     * One object is reused on every measure() call; callers must not keep it across calls.
     */
    public MeasureState measureState = new MeasureState();

    public ConstraintMeasurer(ConstraintLayout2 layout) {
        this.container = layout;
    }

    /** Sizes one widget: fills the state's measured width, height and baseline. */
    public interface Measurer {
        void measure(ConstraintWidget widget, MeasureState state);
    }

    /**
     * Fills the shared state from the widget, lets the layout's measurer size it, then copies the
     * results back.
     */
    public final boolean measure(Measurer measurer, ConstraintWidget widget, int layoutPass) {
        // reset measure state
        measureState.horizontalBehavior = widget.getHorizontalDimensionBehaviour();
        measureState.verticalBehavior = widget.getVerticalDimensionBehaviour();
        measureState.horizontalMargin = widget.getWidth();
        measureState.verticalMargin = widget.getHeight();
        // Cleared so a flag set during an earlier widget's measure does not carry over; only the
        // delegate sets it.
        measureState.wrapContent = false;
        measureState.layoutPass = layoutPass;

        boolean horizontalMatchConstraints =
                measureState.horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalMatchConstraints =
                measureState.verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;

        // A ratio counts only for a MATCH_CONSTRAINT dimension with a positive dimensionRatio.
        boolean horizontalUseRatio = horizontalMatchConstraints && widget.dimensionRatio > 0;
        boolean verticalUseRatio = verticalMatchConstraints && widget.dimensionRatio > 0;

        if (horizontalUseRatio) {
            // match-constraint mode 4 is measured as a fixed dimension
            if (widget.resolvedMatchConstraintDefault[0] == 4) {
                measureState.horizontalBehavior =
                        ConstraintWidget.DimensionBehaviour.FIXED;
            }
        }

        if (verticalUseRatio) {
            // match-constraint mode 4 is measured as a fixed dimension
            if (widget.resolvedMatchConstraintDefault[1] == 4) {
                measureState.verticalBehavior =
                        ConstraintWidget.DimensionBehaviour.FIXED;
            }
        }

        measurer.measure(widget, measureState);
        widget.setWidth(measureState.measuredWidth);
        widget.setHeight(measureState.measuredHeight);
        widget.hasBaseline = measureState.needsMeasure;
        widget.setBaselineDistance(measureState.baseline);

        // reset to default state after measure.
        measureState.layoutPass = 0;

        // Reports whether the delegate set wrapContent for this widget.
        return measureState.wrapContent;
    }

    /**
     * Layout class providing delegate measured information about the layout
     */
    public static class MeasureState {

        public ConstraintWidget.DimensionBehaviour horizontalBehavior;
        public ConstraintWidget.DimensionBehaviour verticalBehavior;

        public int horizontalMargin;
        public int verticalMargin;

        public int measuredWidth;
        public int measuredHeight;

        public boolean wrapContent;
        public int layoutPass;
        public boolean needsMeasure;
        public int baseline;

    }


    /**
     * Rebuilds the list from scratch with the widgets that are MATCH_CONSTRAINT on either axis.
     */
    public void collectMatchConstraints(ConstraintLayout2 layout) {
        ConstraintWidget.DimensionBehaviour
                horizontalDimensionBehaviour =
                ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        ConstraintWidget
                .DimensionBehaviour verticalDimensionBehaviour =
                ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;

        children.clear();

        final int count = layout.children.size();
        for (int i = 0; i < count; i++) {
            final ConstraintWidget child = layout.children.get(i);
            if (child.getHorizontalDimensionBehaviour() == horizontalDimensionBehaviour
                    || child.getVerticalDimensionBehaviour() == verticalDimensionBehaviour) {
                children.add(child);
            }
        }

        layout.refresh();
    }

    public final void resizeContainer(ConstraintLayout2 layout, int oldWidth, int oldHeight) {
        int paddingLeft = layout.minWidth;
        int paddingTop = layout.minHeight;

        // The minimum size is reset first, so the clamps below compare against the reset values;
        // the saved minimum is restored before finish().
        layout.setMinWidth(0);
        layout.setMinHeight(0);

        layout.width = oldWidth;
        if (layout.width < layout.minWidth) {
            layout.width = layout.minWidth;
        }
        layout.height = oldHeight;
        if (layout.height < layout.minHeight) {
            layout.height = layout.minHeight;
        }

        layout.setMinWidth(paddingLeft);
        layout.setMinHeight(paddingTop);

        container.finish();

    }
}
