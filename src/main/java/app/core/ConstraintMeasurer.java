package app.core;

import androidx.constraintlayout.widget.ConstraintLayout;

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

    public interface Measurer {
    }

    /**
     * Fills the shared state from the widget, lets the layout's measurer size it, then copies the
     * results back. The measurer must be a ConstraintLayout.Measurer, or the cast throws
     * ClassCastException.
     */
    public final boolean measure(Measurer measurer, ConstraintWidget widget, int layoutPass) {
        // reset measure state
        measureState.horizontalBehavior = widget.getHorizontalDimensionBehaviour();
        measureState.verticalBehavior = widget.getVerticalDimensionBehaviour();
        measureState.horizontalMargin = widget.getHorizontalMargin();
        measureState.verticalMargin = widget.getVerticalMargin();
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
            if (widget.matchConstraintDefault[0] == 4) {
                measureState.horizontalBehavior =
                        ConstraintWidget.DimensionBehaviour.FIXED;
            }
        }

        if (verticalUseRatio) {
            // match-constraint mode 4 is measured as a fixed dimension
            if (widget.matchConstraintDefault[1] == 4) {
                measureState.verticalBehavior =
                        ConstraintWidget.DimensionBehaviour.FIXED;
            }
        }

        ((ConstraintLayout.Measurer) measurer).measure(widget, measureState);
        widget.setWidth(measureState.measuredWidth);
        widget.setHeight(measureState.measuredHeight);
        widget.measured = measureState.needsMeasure;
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

        final int count = layout.widgets.size();
        for (int i = 0; i < count; i++) {
            final ConstraintWidget child = layout.widgets.get(i);
            if (child.getHorizontalDimensionBehaviour() == horizontalDimensionBehaviour
                    || child.getVerticalDimensionBehaviour() == verticalDimensionBehaviour) {
                children.add(child);
            }
        }

        layout.refresh();
    }

    public final void resizeContainer(ConstraintLayout2 layout, int oldWidth, int oldHeight) {
        int paddingLeft = layout.paddingWidth;
        int paddingTop = layout.paddingHeight;

        // Padding is reset first, so the clamps below compare against the reset values; the saved
        // padding is restored before finish().
        layout.setPaddingWidth(0);
        layout.setPaddingHeight(0);

        layout.minWidth = oldWidth;
        if (layout.minWidth < layout.paddingWidth) {
            layout.minWidth = layout.paddingWidth;
        }
        layout.minHeight = oldHeight;
        if (layout.minHeight < layout.paddingHeight) {
            layout.minHeight = layout.paddingHeight;
        }

        layout.setPaddingWidth(paddingLeft);
        layout.setPaddingHeight(paddingTop);

        container.finish();

    }
}
