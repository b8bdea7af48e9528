/*
 * Resolves a constraint-layout barrier's position from the widgets it references. computeDimension
 * wires the barrier's start node into a dependency graph: the matching edge of each referenced
 * widget becomes a dependency of start, and the barrier widget's own start and end nodes become
 * its dependents. Once the dependencies hold values, update resolves start to the smallest or
 * largest edge plus the margin, and applyToWidget copies that value into the widget's x or y.
 * clear drops the run group and resets start so the graph can be rebuilt.
 */
package app.core;

public class BarrierRun extends WidgetRun {

    public BarrierRun(ConstraintWidget widget) {
        super(widget);
    }

    @Override
    public void clear() {
        runGroup = null;
        start.reset();
    }

    @Override
    public void update(Dependency dependency) {
        Barrier barrier = (Barrier) widget;
        int barrierType = barrier.mBarrierType;
        int min = -1;
        int max = 0;
        // min starts at -1 to mean "unset", so the first value always replaces it. For edges at
        // 10, 40 and 25, min is 10 and max is 40, so a left barrier with margin 8 resolves to 18
        // and a right one to 48.
        for (LayoutDependencyNode node : start.dependencies) {
            int value = node.value;
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
        }
        // Left (0) and top (2) barriers follow the smallest value, the others the largest.
        if (barrierType == 0 || barrierType == 2) {
            start.setResolved(min + barrier.mMargin);
        } else {
            start.setResolved(max + barrier.mMargin);
        }
    }

    @Override
    public boolean supportsWrapComputation() {
        return false;
    }

    @Override
    public void applyToWidget() {
        if (widget instanceof Barrier) {
            Barrier barrier = (Barrier) widget;
            int barrierType = barrier.mBarrierType;
            // Types 0 and 1 place the barrier along x; any other type places it along y.
            if (barrierType == 0 || barrierType == 1) {
                widget.x = start.value;
            } else {
                widget.y = start.value;
            }
        }
    }

    @Override
    public void computeDimension() {
        if (!(widget instanceof Barrier)) {
            return;
        }
        start.delegateToOwner = true;
        Barrier barrier = (Barrier) widget;
        int barrierType = barrier.mBarrierType;
        boolean allowsGoneWidget = barrier.mAllowsGoneWidget;
        int i = 0;
        switch (barrierType) {
            case 0: // left
                start.type = LayoutDependencyNode.AnchorType.LEFT;
                while (i < barrier.mWidgetsCount) {
                    ConstraintWidget widget = barrier.mWidgets[i];
                    // Widgets with visibility 8 are skipped unless the barrier allows them, so
                    // they do not move the barrier.
                    if (allowsGoneWidget || widget.visibility != 8) {
                        LayoutDependencyNode target = widget.horizontalRun.start;
                        target.dependents.add(start);
                        start.dependencies.add(target);
                    }
                    i++;
                }
                // The loop variable is out of scope here, so widget is the barrier's own field
                // again: its horizontal start and end now wait on the barrier's resolved position.
                // A barrier type outside 0 to 3 matches no case and links nothing.
                linkDependency(widget.horizontalRun.start);
                linkDependency(widget.horizontalRun.end);
                break;
            case 1: // right
                start.type = LayoutDependencyNode.AnchorType.RIGHT;
                while (i < barrier.mWidgetsCount) {
                    ConstraintWidget widget = barrier.mWidgets[i];
                    if (allowsGoneWidget || widget.visibility != 8) {
                        LayoutDependencyNode target = widget.horizontalRun.end;
                        target.dependents.add(start);
                        start.dependencies.add(target);
                    }
                    i++;
                }
                linkDependency(widget.horizontalRun.start);
                linkDependency(widget.horizontalRun.end);
                break;
            case 2: // top
                start.type = LayoutDependencyNode.AnchorType.TOP;
                while (i < barrier.mWidgetsCount) {
                    ConstraintWidget widget = barrier.mWidgets[i];
                    if (allowsGoneWidget || widget.visibility != 8) {
                        LayoutDependencyNode target = widget.verticalRun.start;
                        target.dependents.add(start);
                        start.dependencies.add(target);
                    }
                    i++;
                }
                linkDependency(widget.verticalRun.start);
                linkDependency(widget.verticalRun.end);
                break;
            case 3: // bottom
                start.type = LayoutDependencyNode.AnchorType.BOTTOM;
                while (i < barrier.mWidgetsCount) {
                    ConstraintWidget widget = barrier.mWidgets[i];
                    if (allowsGoneWidget || widget.visibility != 8) {
                        LayoutDependencyNode target = widget.verticalRun.end;
                        target.dependents.add(start);
                        start.dependencies.add(target);
                    }
                    i++;
                }
                linkDependency(widget.verticalRun.start);
                linkDependency(widget.verticalRun.end);
                break;
        }
    }

    /**
     * Records the link on both sides, start listing node as a dependent and node listing start as
     * a dependency, so the graph stays symmetric.
     */
    public final void linkDependency(LayoutDependencyNode node) {
        start.dependents.add(node);
        node.dependencies.add(start);
    }
}
