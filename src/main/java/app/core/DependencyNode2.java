/*
 * A layout node that also carries a wrap size, and whose value is resolved through setResolved.
 */
package app.core;

/**
 * A dimension node of a widget run (ConstraintLayout's DimensionDependency): its value is a size,
 * not a position, so nodes resolving positions skip it as a target.
 */
public class DependencyNode2 extends LayoutDependencyNode {
    /** The size the widget would wrap its content to. */
    public int maxValue;

    public DependencyNode2(WidgetResolver owner) {
        super(owner);
    }

    /** Resolves the size once and tells every dependent. */
    public void setValue(int value) {
        // setResolved of LayoutDependencyNode does the work; this method only passes value on.
        setResolved(value);
    }
}
